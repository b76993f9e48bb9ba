/*
 * Runs the semantic verifier end to end on a spreadsheet built in a temporary folder, capturing
 * standard output, where the user report prints each record's level and message. One test expects
 * a link to the spec followed by one line per value outside its validation list. The other expects
 * a missing spec to raise a GenerationException that names the file.
 */
package research.ch.cern.unicos.plugins.semanticverifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.poi.ss.util.CellRangeAddressList;
import org.apache.poi.xssf.usermodel.XSSFDataValidationHelper;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import research.ch.cern.unicos.plugins.interfaces.GenerationException;
import research.ch.cern.unicos.utilities.AbsolutePathBuilder;

public class SemanticVerifierPluginTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Writes a minimal configuration whose only parameter is the relative spec path, so
   * AbsolutePathBuilder resolves it from the temporary folder holding config.xml: Specs/specs.xlsx
   * becomes that folder's Specs/specs.xlsx.
   */
  private File application(String specs) throws Exception {
    File configuration = new File(folder.getRoot(), "config.xml");
    Files.write(configuration.toPath(), ("<ConfigurationRoot><ParameterList Name=\"GeneralData\"><PathParameter Name=\"InstancesConfigurationFileName\">"
        + specs + "</PathParameter></ParameterList></ConfigurationRoot>").getBytes(StandardCharsets.UTF_8));
    return configuration;
  }

  @Test
  public void pluginReportsTheSpecAndEachValueOutsideItsValidationList() throws Exception {
    XSSFWorkbook workbook = new XSSFWorkbook();
    XSSFSheet sheet = workbook.createSheet("AnalogInput");
    // Row 0 gives the package and row 2 the column names; in column C, rows 3 to 5 hold m, bar and
    // psi, of which only psi is outside the list.
    String[][] rows = { { "Package", "AIPkg" }, { "DeviceIdentification" }, { "Name", "Description", "Unit" }, { "", "", "m" },
        { "AI1", "first", "bar" }, { "AI2", "psi", "psi" } };
    for (int r = 0; r < rows.length; r++) {
      // Cell 0 of each row creates the row and later cells reuse it; every row has at least one
      // cell, so each row exists.
      for (int c = 0; c < rows[r].length; c++) {
        (c == 0 ? sheet.createRow(r) : sheet.getRow(r)).createCell(c).setCellValue(rows[r][c]);
      }
    }
    XSSFDataValidationHelper helper = new XSSFDataValidationHelper(sheet);
    // The list bar, m covers zero-based rows 3 to 50 of column 2, which is spreadsheet row 4
    // onwards in column C; psi in zero-based row 5 is reported as row 6, column C, while psi in
    // column B is not checked.
    sheet.addValidationData(helper.createValidation(helper.createExplicitListConstraint(new String[] { "bar", "m" }),
        new CellRangeAddressList(3, 50, 2, 2)));
    new File(folder.getRoot(), "Specs").mkdir();
    try (OutputStream out = new FileOutputStream(new File(folder.getRoot(), "Specs/specs.xlsx"))) {
      workbook.write(out);
    }

    // Standard output is swapped for a buffer because the user report prints there, and it is
    // restored in finally even if main throws.
    PrintStream standardOutput = System.out;
    ByteArrayOutputStream report = new ByteArrayOutputStream();
    System.setOut(new PrintStream(report, true, "UTF-8"));
    try {
      SemanticVerifierMain.main(new String[] { application("Specs/specs.xlsx").getPath() });
    } finally {
      System.setOut(standardOutput);
    }
    // \R matches any line break, so the split works with any platform's line separator.
    String[] lines = report.toString("UTF-8").split("\\R");
    assertTrue(lines[0], lines[0].startsWith("FINEST: <a href=\"file:///") && lines[0].endsWith("Open specs.xlsx</a>"));
    // Exactly two lines, the spec link and the one invalid value; the bar and m values raise
    // nothing.
    assertEquals(Arrays.asList(lines).toString(), 2, lines.length);
    assertTrue(lines[1], lines[1].startsWith("SEVERE: Sheet AnalogInput, row 6, column C: \"psi\""));
  }

  @Test
  public void missingSpecEndsInAGenerationExceptionNamingIt() throws Exception {
    // Starts the plugin directly rather than through main, because main would exit the JVM on the
    // exception.
    AbsolutePathBuilder.setApplicationConfigurationFile(application("Specs/missing.xlsx").getPath());
    try {
      SemanticVerifierPlugin.getPluginManager().start();
      fail("ran without its spec");
    } catch (GenerationException expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("missing.xlsx"));
    }
  }
}
