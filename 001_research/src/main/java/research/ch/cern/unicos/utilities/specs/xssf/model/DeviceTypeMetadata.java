package research.ch.cern.unicos.utilities.specs.xssf.model;

import java.util.List;

/**
 * Layout of a device type sheet: row 1 holds "Package" and the package name, row 2 the attribute
 * families, row 3 the attribute names (one a column), row 4 the default values and the rows after
 * it the instances.
 */
public class DeviceTypeMetadata {

	private static final int HEADER_START = 1;
	static final int HEADER_END = 2;
	private static final int DEFAULT_VALUE_ROW = 3;

	private final String packageName;
	private final List<String> attributesMetadata;

	/**
	 * @param packageName the package name of the device type
	 * @param attributesMetadata the attribute names, one a column
	 */
	public DeviceTypeMetadata(String packageName, List<String> attributesMetadata) {
		this.packageName = packageName;
		this.attributesMetadata = attributesMetadata;
	}

	/**
	 * @return true: metadata is only built for device type sheets
	 */
	public boolean isDeviceType() {
		return true;
	}

	/**
	 * @return zero-based index of the attribute family row
	 */
	public int getHeaderStart() {
		return HEADER_START;
	}

	/**
	 * @return zero-based index of the attribute name row
	 */
	public int getHeaderEnd() {
		return HEADER_END;
	}

	/**
	 * @return the attribute names, one a column
	 */
	public List<String> getAttributesMetadata() {
		return attributesMetadata;
	}

	/**
	 * @return zero-based index of the default value row
	 */
	public int getDefaultValueRow() {
		return DEFAULT_VALUE_ROW;
	}

	/**
	 * @return the package name of the device type
	 */
	public String getPackageName() {
		return packageName;
	}
}
