/*
 * Unmarshals two XML documents with JAXB. The spreadsheet fixture is read through the office
 * spreadsheet bindings to check sheet names, cell data and the ss:Index attributes. A small
 * metamodel document is read through the metamodel ObjectFactory to check attribute families and
 * their boolean flags.
 */
package research.ch.cern.unicos.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

import com.microsoft.schemas.office.spreadsheet.Row;
import com.microsoft.schemas.office.spreadsheet.Workbook;

import research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel.AttributeType;
import research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel.ObjectFactory;
import research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel.UNICOSMetaModel;

public class SchemaTest {

	@Test
	public void spreadsheetDocumentUnmarshalsWithItsIndexes() throws Exception {
		Workbook workbook = (Workbook) JAXBContext.newInstance(com.microsoft.schemas.office.spreadsheet.ObjectFactory.class)
				.createUnmarshaller().unmarshal(new StringReader(SpecsFixture.XML_SPEC));
		assertEquals("Intro", workbook.getWorksheet().get(0).getName());
		assertEquals("AnalogInput", workbook.getWorksheet().get(1).getName());
		// The fourth Row element is the one marked ss:Index 5. The empty Row element counts as the
		// second element, so list position and sheet row differ.
		Row row = workbook.getWorksheet().get(1).getTable().getRow().get(3);
		assertEquals(Integer.valueOf(5), row.getIndex());
		// A cell without ss:Index reads as null rather than as a computed position; only the
		// explicit 3 on the second cell is kept.
		assertNull(row.getCell().get(0).getIndex());
		assertEquals(Integer.valueOf(3), row.getCell().get(1).getIndex());
		assertEquals("bar", row.getCell().get(1).getData().getValue());
		assertEquals("String", row.getCell().get(1).getData().getType());
	}

	@Test
	public void metamodelDocumentUnmarshals() throws Exception {
		// One family with one attribute whose two flags have opposite values, so both outcomes of
		// isValue are checked.
		String xml = "<UNICOSMetaModel><Information/><AttributeFamily><AttributeFamilyName>FEDeviceParameters</AttributeFamilyName>"
				+ "<Attribute><AttributeName>Unit</AttributeName><IsSpecificationAttribute>true</IsSpecificationAttribute>"
				+ "<IsValueRequired>false</IsValueRequired></Attribute></AttributeFamily></UNICOSMetaModel>";
		UNICOSMetaModel model = (UNICOSMetaModel) JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller().unmarshal(new StringReader(xml));
		assertEquals("FEDeviceParameters", model.getAttributeFamily().get(0).getAttributeFamilyName());
		AttributeType attribute = model.getAttributeFamily().get(0).getAttribute().get(0);
		assertEquals("Unit", attribute.getAttributeName());
		assertTrue(attribute.getIsSpecificationAttribute().isValue());
		assertFalse(attribute.getIsValueRequired().isValue());
	}
}
