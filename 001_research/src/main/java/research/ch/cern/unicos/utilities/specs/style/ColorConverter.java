package research.ch.cern.unicos.utilities.specs.style;

import java.lang.reflect.Field;

import org.apache.poi.xssf.usermodel.XSSFColor;

/**
 * Class that can be used to convert {@link org.apache.poi.xssf.usermodel.XSSFColor XSSFColor}s
 * and colours written out in hexadecimal form to the {@link java.awt.Color java.awt.Color} format.
 * 
 */
public class ColorConverter {

	/**
	 * Converts a hexadecimal colour code to its equivalent in the {@link java.awt.Color Color} format.
	 * If the colour's name instead is given, it is resolved with reflection.
	 * 
	 * @param color input colour in hexadecimal form incl. a leading #
	 * @return colour in the {@link java.awt.Color Color} format
	 */
	public static java.awt.Color getColor(String color) {
		// Black is the fallback both for null input and for names that cannot be resolved.
		java.awt.Color c = java.awt.Color.black;
		if (color != null) {
			if (color.startsWith("#")) {
				// Expects the form "#RRGGBB", so "#FF0000" gives red. Malformed hex throws
				// NumberFormatException here, because this call sits outside the try.
				c = java.awt.Color.decode(color);
			} else {// resolve by color name
				try {// reflection
					// Resolves a public static field of java.awt.Color by its exact name, such as
					// "red" or "RED". Any lookup failure falls back to black.
					Field field = java.awt.Color.class.getField(color);
					c = (java.awt.Color) field.get(null);
				} catch (Exception e) {
					c = java.awt.Color.black; // not defined
				}
			}
		}
		return c;
	}

	/**
	 * Apache POI specific method to convert hexadecimal colour values to java.awt.Color
	 * 
	 * @param xssfColor {@link org.apache.poi.xssf.usermodel.XSSFColor XSSFColor} to be
	 *            converted
	 * @return colour in the {@link java.awt.Color Color} format
	 */
	public static java.awt.Color getColor(XSSFColor xssfColor) {
		java.awt.Color c = java.awt.Color.black;
		if (xssfColor != null && xssfColor.getARGBHex() != null) {
			// The ARGB hex starts with two alpha digits. "FF00FF00" becomes "#00FF00", an opaque
			// green.
			c = getColor("#" + xssfColor.getARGBHex().substring(2));// to remove transparency
		}
		return c;
	}

	/**
	 * Converts a {@link Color} object to an equivalent {@link XSSFColor}.
	 * 
	 * @param color colour to convert
	 * @return colour in the {@link org.apache.poi.xssf.usermodel.XSSFColor XSSFColor} format
	 */
	public static XSSFColor convertToXlsx(Color color) {
		XSSFColor convertedColor = new XSSFColor();
		// Writes only red, green and blue, with no alpha. Casting 0-255 to byte wraps values above
		// 127, so 200 is stored as -56.
		convertedColor.setRGB(
				new byte[] { (byte) color.getColor().getRed(), (byte) color.getColor().getGreen(), (byte) color.getColor().getBlue() });
		return convertedColor;
	}

	/**
	 * Determines whether two different colors correspond to the same colour
	 * 
	 * @param color {@link Color} object
	 * @param xssfColor {@link XSSFColor} object
	 * @return true if the two colours correspond to the same colour, false if they do not
	 */
	public static boolean colorsMatch(Color color, XSSFColor xssfColor) {
		// bytes are signed, mask them to compare with the 0-255 components
		return (xssfColor.getRGB()[0] & 0xFF) == color.getColor().getRed() && (xssfColor.getRGB()[1] & 0xFF) == color.getColor().getGreen() &&
				(xssfColor.getRGB()[2] & 0xFF) == color.getColor().getBlue();
	}

}
