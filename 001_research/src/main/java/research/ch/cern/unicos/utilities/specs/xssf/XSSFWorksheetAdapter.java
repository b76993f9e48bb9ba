package research.ch.cern.unicos.utilities.specs.xssf;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.IntStream;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;

import research.ch.cern.unicos.utilities.XSSFInstancesFacade;
import research.ch.cern.unicos.utilities.specs.IRow;
import research.ch.cern.unicos.utilities.specs.IWorksheet;
import research.ch.cern.unicos.utilities.specs.xssf.model.DeviceTypeMetadata;
import research.ch.cern.unicos.utilities.specs.xssf.model.WorkbookMetadata;

/**
 * Exposes an XSSF sheet as an IWorksheet. Layout details come from the device type metadata for
 * this sheet.
 */
public class XSSFWorksheetAdapter implements IWorksheet {

	private final XSSFSheet sheet;
	private final WorkbookMetadata metadata;
	private final DeviceTypeMetadata dtMetadata;
	private final XSSFInstancesFacade workbook;

	/**
	 * Constructor
	 * 
	 * @param sheet underlying {@link XSSFSheet} object
	 * @param metadata {@link WorkbookMetadata} object used to look up the device type metadata of the sheet
	 * @param workbook parent {@link XSSFInstancesFacade} object
	 */
	public XSSFWorksheetAdapter(XSSFSheet sheet, WorkbookMetadata metadata, XSSFInstancesFacade workbook) {
		this.sheet = sheet;
		this.metadata = metadata;
		// Looked up once by sheet name. It is null for sheets without metadata, and the header and
		// column getters then return 0.
		this.dtMetadata = metadata.getDeviceTypeMetadata(getName());
		this.workbook = workbook;
	}

	@Override
	public boolean isDeviceType() {
		DeviceTypeMetadata data = metadata.getDeviceTypeMetadata(sheet.getSheetName());
		return data != null && data.isDeviceType();
	}

	@Override
	public String getName() {
		return sheet.getSheetName();
	}

	@Override
	public int getHeaderStart() {
		if (dtMetadata == null) {
			return 0;
		}
		return dtMetadata.getHeaderStart();
	}

	@Override
	public int getHeaderEnd() {
		if (dtMetadata == null) {
			return 0;
		}
		return dtMetadata.getHeaderEnd();
	}

	@Override
	public int getNumColumns() {
		if (dtMetadata == null) {
			return 0;
		}
		return dtMetadata.getAttributesMetadata().size();
	}

	@Override
	public IRow getRow(int rowIndex) {
		// getRow returns null for a row that was never created, and the adapter is built around
		// that null.
		return new XSSFRowAdapter(sheet.getRow(rowIndex), dtMetadata, this);
	}

	@Override
	public int getNumRows() {
		// getLastRowNum() is zero-based, so a last index of 9 means 10 rows.
		return sheet.getLastRowNum() + 1;
	}

	@Override
	public void removeRow(int rowIndex) {
		if (sheet.getRow(rowIndex) != null) {
			sheet.removeRow(sheet.getRow(rowIndex));
		}
	}

	@Override
	public IRow createRow() {
		// Appends the new row directly after the current last row.
		return new XSSFRowAdapter(sheet.createRow(getNumRows()), dtMetadata, this);
	}

	@Override
	public void save(int instancesFirstRow, List<List<String>> dataMatrix) {
		saveDefaultValues();

		if (dataMatrix != null && dataMatrix.size() > 0) {
			// The data matrix is column-major: dataMatrix.get(j).get(i) is column j of row i. The
			// row count comes from the first column, so every column must be at least that long.
			XSSFCellStyle newCellStyle = null;
			for (int i = 0; i < dataMatrix.get(0).size(); i++) {
				int newRowIndex = instancesFirstRow + i;

				final XSSFRow row;
				if (sheet.getRow(newRowIndex) == null) {
					row = sheet.createRow(newRowIndex);
				} else {
					row = sheet.getRow(newRowIndex);
				}

				for (int j = 0; j < dataMatrix.size(); j++) {
					String data = dataMatrix.get(j).get(i);
					XSSFCell cell = row.getCell(j);
					// create the cell if it does not exist and there is data to write
					if (cell == null) {
						if (StringUtils.isEmpty(data)) {
							continue;
						}
						cell = row.createCell(j);
						// New cells share one centred style of their own, so the workbook's default
						// style is left as it is.
						if (newCellStyle == null) {
							newCellStyle = workbook.getUnderlyingWorkbook().createCellStyle();
							newCellStyle.setAlignment(HorizontalAlignment.CENTER);
						}
						cell.setCellStyle(newCellStyle);
					}
					setCellValue(cell, data);
				}
			}
			// Rows after the written block are removed. For example, a first row of 5 with 3 data
			// rows removes everything from row 8 onwards.
			removeExcessiveRows(instancesFirstRow, dataMatrix);
		}
	}

	private void removeExcessiveRows(int instancesFirstRow, List<List<String>> dataMatrix) {
		IntStream.range(instancesFirstRow + dataMatrix.get(0).size(), sheet.getLastRowNum() + 1)
				.mapToObj(sheet::getRow)
				.filter(Objects::nonNull)
				.forEach(sheet::removeRow);
	}

	private void saveDefaultValues() {
		// The default value row is rewritten only so it gets the text format too, with each value
		// as the workbook shows it. Column 0 is skipped, and so is a row that was never created.
		XSSFRow row = sheet.getRow(dtMetadata.getDefaultValueRow());
		DataFormatter formatter = new DataFormatter();
		for (int i = 1; row != null && i < row.getLastCellNum(); i++) {
			XSSFCell cell = row.getCell(i);
			if (cell == null) {
				continue;
			}
			String defaultValue = formatter.formatCellValue(cell);
			setCellValue(cell, defaultValue);
		}
	}

	private void setCellValue(XSSFCell cell, String value) {
		if (cell == null) {
			return;
		}
		// format the cell as text
		cell.getCellStyle().setDataFormat(workbook.getUnderlyingWorkbook().createDataFormat().getFormat("@"));

		if (!StringUtils.isEmpty(value)) {
			cell.setCellType(Cell.CELL_TYPE_STRING);
			cell.setCellValue(value);
		} else {
			// A null string leaves the cell blank.
			cell.setCellValue((String) null);
		}
	}

	@Override
	public void setDefaultValue(int rowIndex, int colIndex, String value) {
		// Always writes into the default value row. If that row or cell does not exist, setCellValue
		// ignores it.
		int defaultValueRow = dtMetadata.getDefaultValueRow();
		XSSFRow row = sheet.getRow(defaultValueRow);
		XSSFCell cell = row == null ? null : row.getCell(colIndex);

		setCellValue(cell, value);
	}

	@Override
	public Map<Integer, List<String>> getValidationData() {
		return XSSFDataValidationParser.getDataValidationMap(sheet);
	}

	@Override
	public XSSFInstancesFacade getParentWorkbook() {
		return workbook;
	}

	@Override
	public String getPackageName() {
		// Sheets that are not device types have no package name.
		if (!isDeviceType()) {
			return null;
		}
		return dtMetadata.getPackageName();
	}
}
