package research.ch.cern.unicos.utilities.specs;

/**
 * One row of a worksheet.
 */
public interface IRow {

	/**
	 * @param column zero-based column index
	 * @return the text of the cell, an empty string for a missing cell
	 */
	String getValue(int column);

	/**
	 * @param column zero-based column index
	 * @param value the text to write into the cell
	 */
	void setValue(int column, String value);
}
