package research.ch.cern.unicos.utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.poi.ss.util.CellRangeAddressList;
import org.apache.poi.xssf.usermodel.XSSFDataValidationHelper;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/** Writes the small specification workbooks the tests read. */
final class SpecsFixture {

	/** Rows of the device type sheet: package mark, families, attribute names, defaults, two instances. */
	static final String[][] DEVICE_ROWS = { { "Package", "AIPkg" }, { "DeviceIdentification", "", "FEDeviceParameters" },
			{ "Name", "Description", "Unit" }, { "", "default", "m" }, { "AI1", "first", "bar" }, { "AI2", "second", "kg" } };

	/** The same sheets as an XML Spreadsheet; ss:Index jumps over the empty cells and the empty row. */
	static final String XML_SPEC = "<?xml version=\"1.0\"?><Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\""
			+ " xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\"><Worksheet ss:Name=\"Intro\"><Table><Row ss:Index=\"2\">"
			+ "<Cell><Data ss:Type=\"String\">notes</Data></Cell></Row></Table></Worksheet><Worksheet ss:Name=\"AnalogInput\"><Table>"
			+ "<Row><Cell><Data ss:Type=\"String\">Package</Data></Cell><Cell><Data ss:Type=\"String\">AIPkg</Data></Cell></Row>"
			+ "<Row/><Row><Cell><Data ss:Type=\"String\">Name</Data></Cell><Cell><Data ss:Type=\"String\">Description</Data></Cell>"
			+ "<Cell><Data ss:Type=\"String\">Unit</Data></Cell></Row><Row ss:Index=\"5\"><Cell><Data ss:Type=\"String\">AI1</Data></Cell>"
			+ "<Cell ss:Index=\"3\"><Data ss:Type=\"String\">bar</Data></Cell></Row></Table></Worksheet></Workbook>";

	private SpecsFixture() {
	}

	/** An "Intro" sheet and an "AnalogInput" device type sheet whose Unit column allows bar, m and kg. */
	static XSSFWorkbook deviceTypeWorkbook() {
		XSSFWorkbook workbook = new XSSFWorkbook();
		workbook.createSheet("Intro").createRow(1).createCell(0).setCellValue("notes");
		XSSFSheet sheet = workbook.createSheet("AnalogInput");
		for (int r = 0; r < DEVICE_ROWS.length; r++) {
			XSSFRow row = sheet.createRow(r);
			for (int c = 0; c < DEVICE_ROWS[r].length; c++) {
				row.createCell(c).setCellValue(DEVICE_ROWS[r][c]);
			}
		}
		XSSFDataValidationHelper helper = new XSSFDataValidationHelper(sheet);
		sheet.addValidationData(helper.createValidation(helper.createExplicitListConstraint(new String[] { "bar", "m", "kg" }),
				new CellRangeAddressList(3, 100, 2, 2)));
		return workbook;
	}

	static File write(XSSFWorkbook workbook, File file) throws IOException {
		try (OutputStream out = new FileOutputStream(file)) {
			workbook.write(out);
		}
		return file;
	}

	static File writeXml(File file) throws IOException {
		return Files.write(file.toPath(), XML_SPEC.getBytes(StandardCharsets.UTF_8)).toFile();
	}
}
