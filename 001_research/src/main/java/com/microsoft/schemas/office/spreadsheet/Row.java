package com.microsoft.schemas.office.spreadsheet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One row of a table: its optional 1-based ss:Index and its cells.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "cell" })
public class Row {

    @XmlElement(name = "Cell")
    protected List<Cell> cell;
    // Null when absent: the row then comes right after the previous one.
    @XmlAttribute(name = "Index", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected Integer index;

    /**
     * Gets the live list of cells, created on first access.
     *
     * @return the cells
     */
    public List<Cell> getCell() {
        if (cell == null) {
            cell = new ArrayList<Cell>();
        }
        return this.cell;
    }

    /**
     * Gets the 1-based ss:Index of the row.
     *
     * @return the index, or null when the document gives none
     */
    public Integer getIndex() {
        return index;
    }
}
