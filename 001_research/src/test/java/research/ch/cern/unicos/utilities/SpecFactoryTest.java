/*
 * Exercises SpecFactory on workbooks written by SpecsFixture into a temporary folder. It covers
 * caching per path until the file's modification time changes, and rejection of unknown extensions
 * and missing files. It reads an XML Spreadsheet whose rows and cells skip positions. It reads and
 * edits a device type sheet of an xlsx workbook through IWorksheet and IRow, including saves over
 * rows that were never created.
 */
package research.ch.cern.unicos.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import research.ch.cern.unicos.utilities.specs.CouldNotOpenSpecsException;
import research.ch.cern.unicos.utilities.specs.IRow;
import research.ch.cern.unicos.utilities.specs.IWorksheet;

public class SpecFactoryTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void xlsxSpecIsCachedUntilTheFileChanges() throws Exception {
		File file = SpecsFixture.write(SpecsFixture.deviceTypeWorkbook(), folder.newFile("specs.xlsx"));
		ISpecFile specs = SpecFactory.getSpec(file.getPath());
		assertEquals(file.getAbsolutePath(), specs.getSpecsPath());
		assertSame(specs, SpecFactory.getSpec(file.getPath()));
		// Moving the modification time five seconds forward makes the next getSpec load a new
		// object instead of returning the cached one.
		assertTrue(file.setLastModified(file.lastModified() + 5000));
		assertNotSame(specs, SpecFactory.getSpec(file.getPath()));
		for (String path : Arrays.asList(folder.newFile("specs.txt").getPath(), new File(folder.getRoot(), "missing.xlsx").getPath())) {
			try {
				SpecFactory.getSpec(path);
				fail("opened " + path);
			} catch (CouldNotOpenSpecsException expected) {
				// an unknown extension or a missing file
			}
		}
	}

	@Test
	public void xmlSpecReadsLikeTheXlsxOne() throws Exception {
		List<IWorksheet> sheets = SpecFactory.getSpec(SpecsFixture.writeXml(folder.newFile("specs.xml")).getPath()).getAllWorksheets();
		// The Intro row marked ss:Index 2 lands on zero-based row 1.
		assertEquals("notes", sheets.get(0).getRow(1).getValue(0));
		IWorksheet sheet = sheets.get(1);
		assertTrue(sheet.isDeviceType());
		assertEquals("AIPkg", sheet.getPackageName());
		assertEquals(3, sheet.getNumColumns());
		// Row 4 is the row marked ss:Index 5. Its cell marked ss:Index 3 lands in column 2,
		// leaving column 1 empty.
		assertEquals("AI1", sheet.getRow(4).getValue(0));
		assertEquals("", sheet.getRow(4).getValue(1));
		assertEquals("bar", sheet.getRow(4).getValue(2));
		// its default value row was never created
		sheet.save(4, Arrays.asList(Collections.singletonList("AI9")));
		assertEquals("AI9", sheet.getRow(4).getValue(0));
	}

	@Test
	public void deviceTypeSheetIsReadAndEditedThroughItsAdapter() throws Exception {
		List<IWorksheet> sheets = SpecFactory.getSpec(SpecsFixture.write(SpecsFixture.deviceTypeWorkbook(), folder.newFile("edit.xlsx")).getPath())
				.getAllWorksheets();
		assertFalse(sheets.get(0).isDeviceType());
		assertNull(sheets.get(0).getPackageName());
		IWorksheet sheet = sheets.get(1);
		// Six rows: package, families, names, defaults and two instances. Three columns, one for
		// each attribute name.
		assertEquals(Arrays.asList(1, 2, 3, 6), Arrays.asList(sheet.getHeaderStart(), sheet.getHeaderEnd(), sheet.getNumColumns(), sheet.getNumRows()));
		assertEquals("AIPkg", sheet.getPackageName());
		assertEquals("second", sheet.getRow(5).getValue(1));
		assertEquals("", sheet.getRow(40).getValue(1));
		// The list validation covers only column 2 (rows 3 to 100), so the map has that single
		// key.
		assertEquals(Collections.singletonMap(2, Arrays.asList("bar", "m", "kg")), sheet.getValidationData());

		// One instance saved from row 4 overwrites AI1 and removes the AI2 row, so the count drops
		// from 6 to 5.
		sheet.save(4, Arrays.asList(Collections.singletonList("AI9"), Collections.singletonList("only"), Collections.singletonList("kg")));
		assertEquals(5, sheet.getNumRows());
		assertEquals("only", sheet.getRow(4).getValue(1));
		sheet.setDefaultValue(3, 2, "bar");
		assertEquals("bar", sheet.getRow(3).getValue(2));
		// After the save the last row is 4, so the appended row is row 5.
		IRow created = sheet.createRow();
		created.setValue(0, "AI10");
		assertEquals("AI10", sheet.getRow(5).getValue(0));
		// Opening the same file again through getSpec gives the workbook the sheet belongs to,
		// because the spec is cached.
		assertSame(sheet.getParentWorkbook(), SpecFactory.getSpec(folder.getRoot() + "/edit.xlsx"));
	}

	@Test
	public void rowsThatWereNeverCreatedAreSavedOverAndRemoved() throws Exception {
		XSSFWorkbook workbook = SpecsFixture.deviceTypeWorkbook();
		// A numeric default checks that getValue returns it formatted as text, and that save from
		// row 4 leaves row 3 alone.
		workbook.getSheet("AnalogInput").getRow(3).getCell(2).setCellValue(5);
		// Creating row 8 leaves rows 6 and 7 never created between the last instance and AI9.
		workbook.getSheet("AnalogInput").createRow(8).createCell(0).setCellValue("AI9");
		IWorksheet sheet = SpecFactory.getSpec(SpecsFixture.write(workbook, folder.newFile("gaps.xlsx")).getPath()).getAllWorksheets().get(1);
		// Removing row 7, which does not exist, must not throw.
		sheet.removeRow(7);
		// Four instances fill rows 4 to 7, so rows 6 and 7 are written although they never
		// existed. The AI9 row after them is removed, leaving eight rows.
		sheet.save(4, Arrays.asList(Arrays.asList("AI1", "AI2", "AI3", "AI4"), Arrays.asList("a", "b", "c", "d")));
		assertEquals("5", sheet.getRow(3).getValue(2));
		assertEquals("AI3", sheet.getRow(6).getValue(0));
		assertEquals(8, sheet.getNumRows());
	}
}
