package com.microsoft.schemas.office.spreadsheet;

/**
 * The ss:Font element of the spreadsheet schema. Its content is not read, so it holds none.
 */
public class Font {
}
