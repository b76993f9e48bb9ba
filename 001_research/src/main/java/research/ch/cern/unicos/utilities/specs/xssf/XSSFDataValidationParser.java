package research.ch.cern.unicos.utilities.specs.xssf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.DataValidationConstraint;
import org.apache.poi.ss.usermodel.DataValidationConstraint.ValidationType;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFDataValidation;
import org.apache.poi.xssf.usermodel.XSSFSheet;

/**
 * Reads the explicit-list data validations of a sheet.
 */
public class XSSFDataValidationParser {

	/**
	 * @param sheet the sheet to read
	 * @return column index to the allowed values of every explicit-list validation covering it
	 */
	public static Map<Integer, List<String>> getDataValidationMap(XSSFSheet sheet) {
		Map<Integer, List<String>> validationMap = new HashMap<>();
		for (XSSFDataValidation validation : sheet.getDataValidations()) {
			DataValidationConstraint constraint = validation.getValidationConstraint();
			String[] values = constraint.getExplicitListValues();
			if (constraint.getValidationType() != ValidationType.LIST || values == null) {
				continue;
			}
			for (CellRangeAddress region : validation.getRegions().getCellRangeAddresses()) {
				for (int column = region.getFirstColumn(); column <= region.getLastColumn(); column++) {
					validationMap.computeIfAbsent(column, c -> new ArrayList<>()).addAll(Arrays.asList(values));
				}
			}
		}
		return validationMap;
	}
}
