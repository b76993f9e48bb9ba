package research.ch.cern.unicos.utilities;

import java.util.List;

import research.ch.cern.unicos.utilities.specs.IWorksheet;

/**
 * An opened specification workbook.
 */
public interface ISpecFile {

	/**
	 * @return the absolute path of the specification file
	 */
	String getSpecsPath();

	/**
	 * @return every sheet of the workbook, in workbook order
	 */
	List<IWorksheet> getAllWorksheets();
}
