package com.microsoft.schemas.office.spreadsheet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of an XML Spreadsheet document: its worksheets, in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "worksheet" })
@XmlRootElement(name = "Workbook")
public class Workbook {

    @XmlElement(name = "Worksheet")
    protected List<Worksheet> worksheet;

    /**
     * Gets the live list of worksheets, created on first access.
     *
     * @return the worksheets
     */
    public List<Worksheet> getWorksheet() {
        if (worksheet == null) {
            worksheet = new ArrayList<Worksheet>();
        }
        return this.worksheet;
    }
}
