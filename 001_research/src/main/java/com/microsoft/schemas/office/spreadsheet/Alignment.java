package com.microsoft.schemas.office.spreadsheet;

/**
 * The ss:Alignment element of the spreadsheet schema. Its content is not read, so it holds none.
 */
public class Alignment {
}
