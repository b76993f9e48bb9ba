package research.ch.cern.unicos.utilities.specs;

import java.util.List;
import java.util.Map;

import research.ch.cern.unicos.utilities.ISpecFile;

/**
 * One sheet of a specification workbook. Device type sheets have a header, a default value row and
 * one instance a row below it.
 */
public interface IWorksheet {

	/**
	 * @return true if the sheet describes a device type
	 */
	boolean isDeviceType();

	/**
	 * @return the name of the sheet
	 */
	String getName();

	/**
	 * @return zero-based index of the first header row
	 */
	int getHeaderStart();

	/**
	 * @return zero-based index of the last header row
	 */
	int getHeaderEnd();

	/**
	 * @return the number of attribute columns
	 */
	int getNumColumns();

	/**
	 * @param rowIndex zero-based row index
	 * @return the row; a row that does not exist reads as empty cells
	 */
	IRow getRow(int rowIndex);

	/**
	 * @return the number of rows up to the last one
	 */
	int getNumRows();

	/**
	 * @param rowIndex zero-based index of the row to remove
	 */
	void removeRow(int rowIndex);

	/**
	 * @return a new row appended after the last one
	 */
	IRow createRow();

	/**
	 * Writes the instances from {@code instancesFirstRow} on and removes the rows after them.
	 * 
	 * @param instancesFirstRow zero-based index of the first instance row
	 * @param dataMatrix column-major data: {@code dataMatrix.get(column).get(row)}
	 */
	void save(int instancesFirstRow, List<List<String>> dataMatrix);

	/**
	 * Writes a cell of the default value row.
	 * 
	 * @param rowIndex row index
	 * @param colIndex zero-based column index
	 * @param value the default value
	 */
	void setDefaultValue(int rowIndex, int colIndex, String value);

	/**
	 * @return column index to the values that the sheet's list validations allow in it
	 */
	Map<Integer, List<String>> getValidationData();

	/**
	 * @return the workbook holding this sheet
	 */
	ISpecFile getParentWorkbook();

	/**
	 * @return the package name of a device type sheet, null for other sheets
	 */
	String getPackageName();
}
