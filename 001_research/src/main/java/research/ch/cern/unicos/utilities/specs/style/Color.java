package research.ch.cern.unicos.utilities.specs.style;

/**
 * A style colour given as text: {@code #RRGGBB} or the name of a {@link java.awt.Color} field.
 */
public class Color {

	private final String color;

	public Color(String color) {
		this.color = color;
	}

	/**
	 * @return the colour resolved by {@link ColorConverter#getColor(String)}
	 */
	public java.awt.Color getColor() {
		return ColorConverter.getColor(color);
	}
}
