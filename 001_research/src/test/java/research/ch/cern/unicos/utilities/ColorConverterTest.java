/*
 * Checks ColorConverter's conversions among text colours, java.awt colours and XSSF colours:
 * resolving a hex string or a colour name, the fallback for an unknown name, and a round trip
 * through convertToXlsx checked with colorsMatch.
 */
package research.ch.cern.unicos.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.poi.xssf.usermodel.XSSFColor;
import org.junit.Test;

import research.ch.cern.unicos.utilities.specs.style.Color;
import research.ch.cern.unicos.utilities.specs.style.ColorConverter;

public class ColorConverterTest {

	@Test
	public void coloursConvertBetweenTextAwtAndXlsx() {
		assertEquals(java.awt.Color.RED, ColorConverter.getColor("#FF0000"));
		assertEquals(java.awt.Color.BLUE, new Color("blue").getColor());
		// An unknown colour name resolves to black rather than throwing.
		assertEquals(java.awt.Color.BLACK, ColorConverter.getColor("noSuchColour"));
		assertEquals(java.awt.Color.GREEN, ColorConverter.getColor(new XSSFColor(new byte[] { (byte) 0x80, 0, (byte) 0xFF, 0 }, null)));

		Color color = new Color("#C80A96");
		XSSFColor converted = ColorConverter.convertToXlsx(color);
		assertEquals(new java.awt.Color(200, 10, 150), ColorConverter.getColor(converted));
		assertTrue(ColorConverter.colorsMatch(color, converted));
		// A colour whose last component differs by one (0x97 against 0x96) must not match, so
		// colorsMatch compares exact values.
		assertFalse(ColorConverter.colorsMatch(new Color("#C80A97"), converted));
	}
}
