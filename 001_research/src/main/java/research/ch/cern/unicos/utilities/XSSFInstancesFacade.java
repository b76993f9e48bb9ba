package research.ch.cern.unicos.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.utilities.specs.CouldNotOpenSpecsException;
import research.ch.cern.unicos.utilities.specs.IWorksheet;
import research.ch.cern.unicos.utilities.specs.xssf.XSSFWorksheetAdapter;
import research.ch.cern.unicos.utilities.specs.xssf.model.WorkbookMetadata;

/**
 * A specification workbook in the XLSX format. Each sheet is handed out as an
 * {@link XSSFWorksheetAdapter}, with the device type metadata read from the sheets' headers.
 */
public class XSSFInstancesFacade implements ISpecFile {

	private final String specsPath;
	private XSSFWorkbook workbook;
	private final List<IWorksheet> worksheets = new ArrayList<>();

	/**
	 * Opens a specification file.
	 * 
	 * @param path path of the file
	 * @throws CouldNotOpenSpecsException if the file is missing or unreadable
	 */
	public XSSFInstancesFacade(String path) throws CouldNotOpenSpecsException {
		this.specsPath = new File(path).getAbsolutePath();
		try {
			load(new FileInputStream(path));
		} catch (IOException | RuntimeException e) {
			throw new CouldNotOpenSpecsException("Could not open the specs " + specsPath + ": " + e.getMessage());
		}
	}

	/**
	 * Opens a specification file inside the jar of a UAB resource.
	 * 
	 * @param resource devices JAR-file UAB resource
	 * @param filePath path in JAR-File to specifications file
	 * @throws CouldNotOpenSpecsException if the jar or the entry is missing or unreadable
	 */
	public XSSFInstancesFacade(UabResource resource, String filePath) throws CouldNotOpenSpecsException {
		this.specsPath = new File(resource.getResourceFile()).getAbsolutePath() + "!/" + filePath;
		try (JarFile jar = new JarFile(resource.getResourceFile())) {
			ZipEntry entry = jar.getEntry(filePath);
			if (entry == null) {
				throw new FileNotFoundException("the jar holds no " + filePath);
			}
			load(jar.getInputStream(entry));
		} catch (IOException | RuntimeException e) {
			throw new CouldNotOpenSpecsException("Could not open the specs " + specsPath + ": " + e.getMessage());
		}
	}

	private void load(InputStream in) throws IOException {
		try (InputStream source = in) {
			workbook = readWorkbook(source);
		}
		WorkbookMetadata metadata = new WorkbookMetadata(workbook);
		for (int i = 0; i < workbook.getNumberOfSheets(); i++) {
			worksheets.add(new XSSFWorksheetAdapter(workbook.getSheetAt(i), metadata, this));
		}
	}

	/**
	 * Reads the workbook from the stream.
	 * 
	 * @param in the content of the specification file
	 * @return the workbook
	 * @throws IOException if the content cannot be read
	 */
	protected XSSFWorkbook readWorkbook(InputStream in) throws IOException {
		return new XSSFWorkbook(in);
	}

	@Override
	public String getSpecsPath() {
		return specsPath;
	}

	@Override
	public List<IWorksheet> getAllWorksheets() {
		return worksheets;
	}

	/**
	 * @return the workbook behind this specification
	 */
	public XSSFWorkbook getUnderlyingWorkbook() {
		return workbook;
	}
}
