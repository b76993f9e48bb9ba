package com.microsoft.schemas.office.spreadsheet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One worksheet: its ss:Name and its table.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "table" })
public class Worksheet {

    @XmlElement(name = "Table")
    protected Table table;
    @XmlAttribute(name = "Name", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected String name;

    /**
     * Gets the table, null for a worksheet without one.
     *
     * @return the table
     */
    public Table getTable() {
        return table;
    }

    /**
     * Gets the ss:Name of the worksheet.
     *
     * @return the sheet name
     */
    public String getName() {
        return name;
    }
}
