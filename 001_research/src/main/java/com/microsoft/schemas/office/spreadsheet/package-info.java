/**
 * The Excel 2003 XML Spreadsheet schema: elements and ss: attributes are both in its namespace.
 */
@XmlSchema(namespace = "urn:schemas-microsoft-com:office:spreadsheet", elementFormDefault = XmlNsForm.QUALIFIED, attributeFormDefault = XmlNsForm.QUALIFIED)
package com.microsoft.schemas.office.spreadsheet;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
