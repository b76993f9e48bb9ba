package com.microsoft.schemas.office.spreadsheet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The data of a cell: its ss:Type (String, Number, ...) and its text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
public class Data {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "Type", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected String type;

    /**
     * Gets the text of the cell.
     *
     * @return the text
     */
    public String getValue() {
        return value;
    }

    /**
     * Gets the ss:Type of the data.
     *
     * @return the type
     */
    public String getType() {
        return type;
    }
}
