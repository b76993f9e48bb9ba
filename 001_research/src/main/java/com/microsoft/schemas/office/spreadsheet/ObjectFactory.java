/*
 * Serves as the JAXB registry for the spreadsheet binding classes of its package. JAXB finds it
 * through @XmlRegistry and can call its create methods to get instances, and code that builds a
 * document by hand can do the same. The methods share no state, and each returns a new object from
 * that type's no-argument constructor, so no call order matters.
 */
package com.microsoft.schemas.office.spreadsheet;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB creates the registry reflectively, so this public no-argument constructor has to stay.
     */
    public ObjectFactory() {
    }

    public NumberFormat createNumberFormat() {
        return new NumberFormat();
    }

    public Workbook createWorkbook() {
        return new Workbook();
    }

    public Column createColumn() {
        return new Column();
    }

    public Names createNames() {
        return new Names();
    }

    public Style createStyle() {
        return new Style();
    }

    public Worksheet createWorksheet() {
        return new Worksheet();
    }

    public Alignment createAlignment() {
        return new Alignment();
    }

    public Font createFont() {
        return new Font();
    }

    public Row createRow() {
        return new Row();
    }

    public Interior createInterior() {
        return new Interior();
    }

    public Table createTable() {
        return new Table();
    }

    public Borders createBorders() {
        return new Borders();
    }

    public Cell createCell() {
        return new Cell();
    }

    public Protection createProtection() {
        return new Protection();
    }

    public Comment createComment() {
        return new Comment();
    }

    public Data createData() {
        return new Data();
    }

    public Styles createStyles() {
        return new Styles();
    }

    public Border createBorder() {
        return new Border();
    }

    public NamedRange createNamedRange() {
        return new NamedRange();
    }

    public NamedCell createNamedCell() {
        return new NamedCell();
    }
}
