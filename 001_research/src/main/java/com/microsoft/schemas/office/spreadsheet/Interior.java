package com.microsoft.schemas.office.spreadsheet;

/**
 * The ss:Interior element of the spreadsheet schema. No job reads its content, so it holds none.
 */
public class Interior {
}
