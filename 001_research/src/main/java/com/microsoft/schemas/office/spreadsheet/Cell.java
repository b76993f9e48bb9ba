package com.microsoft.schemas.office.spreadsheet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One cell of a row: its optional 1-based ss:Index and its data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "data" })
public class Cell {

    @XmlElement(name = "Data")
    protected Data data;
    // Null when absent: the cell then comes right after the previous one.
    @XmlAttribute(name = "Index", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected Integer index;

    /**
     * Gets the data of the cell, null for a cell without any.
     *
     * @return the data
     */
    public Data getData() {
        return data;
    }

    /**
     * Gets the 1-based ss:Index of the cell.
     *
     * @return the index, or null when the document gives none
     */
    public Integer getIndex() {
        return index;
    }
}
