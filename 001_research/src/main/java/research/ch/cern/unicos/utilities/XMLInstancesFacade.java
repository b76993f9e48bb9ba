package research.ch.cern.unicos.utilities;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import com.microsoft.schemas.office.spreadsheet.Cell;
import com.microsoft.schemas.office.spreadsheet.ObjectFactory;
import com.microsoft.schemas.office.spreadsheet.Row;
import com.microsoft.schemas.office.spreadsheet.Workbook;
import com.microsoft.schemas.office.spreadsheet.Worksheet;

import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.utilities.specs.CouldNotOpenSpecsException;

/**
 * A specification workbook in the XML Spreadsheet (Excel 2003) format. The cell texts of every
 * worksheet are copied into an in-memory XLSX workbook, with the same sheet names and positions,
 * which is then used as an XLSX specification is.
 */
public class XMLInstancesFacade extends XSSFInstancesFacade {

	/**
	 * @param path path of the file
	 * @throws CouldNotOpenSpecsException if the file is missing or unreadable
	 */
	public XMLInstancesFacade(String path) throws CouldNotOpenSpecsException {
		super(path);
	}

	/**
	 * @param resource devices JAR-file UAB resource
	 * @param filePath path in JAR-File to specifications file
	 * @throws CouldNotOpenSpecsException if the jar or the entry is missing or unreadable
	 */
	public XMLInstancesFacade(UabResource resource, String filePath) throws CouldNotOpenSpecsException {
		super(resource, filePath);
	}

	@Override
	protected XSSFWorkbook readWorkbook(InputStream in) throws IOException {
		Workbook document;
		try {
			document = (Workbook) JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller().unmarshal(in);
		} catch (JAXBException e) {
			throw new IOException(e);
		}
		XSSFWorkbook workbook = new XSSFWorkbook();
		for (Worksheet worksheet : document.getWorksheet()) {
			XSSFSheet sheet = workbook.createSheet(worksheet.getName());
			int rowIndex = -1;
			for (Row row : worksheet.getTable() == null ? Collections.<Row>emptyList() : worksheet.getTable().getRow()) {
				// ss:Index is 1-based; without it the row comes right after the previous one.
				rowIndex = row.getIndex() == null ? rowIndex + 1 : row.getIndex() - 1;
				XSSFRow xssfRow = sheet.createRow(rowIndex);
				int cellIndex = -1;
				for (Cell cell : row.getCell()) {
					cellIndex = cell.getIndex() == null ? cellIndex + 1 : cell.getIndex() - 1;
					if (cell.getData() != null) {
						xssfRow.createCell(cellIndex).setCellValue(cell.getData().getValue());
					}
				}
			}
		}
		return workbook;
	}
}
