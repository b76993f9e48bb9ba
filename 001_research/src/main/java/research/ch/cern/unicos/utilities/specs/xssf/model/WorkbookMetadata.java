package research.ch.cern.unicos.utilities.specs.xssf.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * The device type metadata of every device type sheet of a workbook, read from the sheets' headers.
 */
public class WorkbookMetadata {

	/** The text in cell A1 that marks a device type sheet; B1 holds the package name. */
	private static final String DEVICE_TYPE_MARK = "Package";

	private final Map<String, DeviceTypeMetadata> deviceTypes = new HashMap<>();

	/**
	 * @param workbook the workbook whose sheets are read
	 */
	public WorkbookMetadata(XSSFWorkbook workbook) {
		DataFormatter formatter = new DataFormatter();
		for (Sheet sheet : workbook) {
			Row first = sheet.getRow(0);
			if (first == null || !DEVICE_TYPE_MARK.equals(formatter.formatCellValue(first.getCell(0)))) {
				continue;
			}
			List<String> attributes = new ArrayList<>();
			Row names = sheet.getRow(DeviceTypeMetadata.HEADER_END);
			for (int i = 0; names != null && i < names.getLastCellNum(); i++) {
				attributes.add(formatter.formatCellValue(names.getCell(i)));
			}
			// The attributes end at the last non-empty name.
			while (!attributes.isEmpty() && attributes.get(attributes.size() - 1).isEmpty()) {
				attributes.remove(attributes.size() - 1);
			}
			deviceTypes.put(sheet.getSheetName(), new DeviceTypeMetadata(formatter.formatCellValue(first.getCell(1)), attributes));
		}
	}

	/**
	 * @param sheetName the name of a sheet
	 * @return the metadata of that sheet, null if it is not a device type sheet
	 */
	public DeviceTypeMetadata getDeviceTypeMetadata(String sheetName) {
		return deviceTypes.get(sheetName);
	}
}
