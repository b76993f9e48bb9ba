package research.ch.cern.unicos.plugins.interfaces;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.SimpleFormatter;

import org.apache.poi.ss.util.CellReference;

import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.utilities.AbsolutePathBuilder;
import research.ch.cern.unicos.utilities.ISpecFile;
import research.ch.cern.unicos.utilities.SpecFactory;
import research.ch.cern.unicos.utilities.specs.CouldNotOpenSpecsException;
import research.ch.cern.unicos.utilities.specs.IRow;
import research.ch.cern.unicos.utilities.specs.IWorksheet;

/**
 * Base of the generation plugins: {@link #start()} runs {@link #generate()}, which the plugin builds
 * from the hooks below.
 */
public abstract class AGenerationPlugin implements IPlugin
{
  /** The application parameter naming the specification file. */
  private static final String SPECS_PARAMETER = "GeneralData:InstancesConfigurationFileName";

  /** The specs of the application, loaded by {@link #initialize(boolean)}. */
  private ISpecFile specs;

  @Override
  public void start() throws GenerationException
  {
    this.generate();
  }

  /** Updates the generation information of the application. */
  protected abstract void updateGenerationInfo();

  /** Reads what the plugin needs from the application configuration. */
  protected abstract void reconnectConfiguration() throws GenerationException;

  /** The plugin's own semantic checks. */
  protected abstract void runSemanticChecks() throws GenerationException;

  /** The plugin's run. */
  protected abstract void generate() throws GenerationException;

  /**
   * Opens the plugin's log file handler, {@code <id>.log} in the temporary folder, and loads the specs
   * named by the application parameter {@value #SPECS_PARAMETER}.
   * @param loadSpecs <code>true</code> to load the specs
   * @throws GenerationException if the log file or the specs cannot be opened
   */
  protected void initialize(boolean loadSpecs) throws GenerationException
  {
    try
    {
      FileHandler fileHandler = new FileHandler("%t/" + this.getId() + ".log");
      fileHandler.setFormatter(new SimpleFormatter());
      UABLogger.getLogger().addHandler(fileHandler);
      if (loadSpecs)
      {
        this.specs = SpecFactory.getSpec(AbsolutePathBuilder.getApplicationPathParameter(SPECS_PARAMETER));
      }
    }
    catch (IOException | CouldNotOpenSpecsException e)
    {
      throw new GenerationException(e.getMessage());
    }
  }

  /**
   * When {@link #executeSemanticRules()}, checks that every non-empty cell below the header of each
   * device type sheet holds one of the values of its column's validation list, logging each
   * violation at SEVERE, then runs {@link #runSemanticChecks()}.
   * @throws GenerationException if the plugin's own checks fail
   */
  protected void processSemanticCheckRules() throws GenerationException
  {
    if (!this.executeSemanticRules())
    {
      return;
    }
    for (IWorksheet sheet : this.specs.getAllWorksheets())
    {
      if (!sheet.isDeviceType())
      {
        continue;
      }
      Map<Integer, List<String>> validationData = sheet.getValidationData();
      for (int rowIndex = sheet.getHeaderEnd() + 1; rowIndex < sheet.getNumRows(); rowIndex++)
      {
        IRow row = sheet.getRow(rowIndex);
        for (Map.Entry<Integer, List<String>> column : validationData.entrySet())
        {
          String value = row.getValue(column.getKey());
          if (!value.isEmpty() && !column.getValue().contains(value))
          {
            UABLogger.getLogger().log(Level.SEVERE, "Sheet " + sheet.getName() + ", row " + (rowIndex + 1) + ", column "
                + CellReference.convertNumToColString(column.getKey()) + ": \"" + value + "\" is not one of " + column.getValue());
          }
        }
      }
    }
    this.runSemanticChecks();
  }
}
