package research.ch.cern.unicos.utilities.specs.xssf;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;

import research.ch.cern.unicos.utilities.specs.IRow;
import research.ch.cern.unicos.utilities.specs.xssf.model.DeviceTypeMetadata;

/**
 * Exposes an XSSF row as an IRow. A row that was never created is null and reads as empty cells.
 */
public class XSSFRowAdapter implements IRow {

	private static final DataFormatter FORMATTER = new DataFormatter();

	private final XSSFRow row;

	/**
	 * Constructor
	 * 
	 * @param row underlying {@link XSSFRow}, null for a row that does not exist
	 * @param dtMetadata device type metadata of the sheet, null for other sheets
	 * @param worksheet the sheet holding the row
	 */
	public XSSFRowAdapter(XSSFRow row, DeviceTypeMetadata dtMetadata, XSSFWorksheetAdapter worksheet) {
		this.row = row;
	}

	@Override
	public String getValue(int column) {
		if (row == null) {
			return "";
		}
		// Numbers and dates are given as the workbook shows them.
		return FORMATTER.formatCellValue(row.getCell(column));
	}

	@Override
	public void setValue(int column, String value) {
		XSSFCell cell = row.getCell(column);
		if (cell == null) {
			cell = row.createCell(column);
		}
		cell.setCellValue(value);
	}
}
