package research.ch.cern.unicos.resources;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

import research.ch.cern.unicos.resourcespackage.SubPackage;

/**
 * Defines one package selected to be installed/uninstalled.
 * 
 *
 */
public class Package implements Cloneable, Comparable<Package>
{
	private String groupId;
	private String artifactId;
	private String name;
	private String description;
	private boolean required;
	private boolean selected;
	private String version;
	private String path;
	
	
	/**
	 * Parses the 'packages' string to a package list.<br>
	 * Expected syntax of string: {@code <groupId1>:<artifactId1>:<version1>,<groupId2>:<artifactId2>:<version2> }
	 * 
	 * @param packages the string to parse
	 * @return the package list
	 * @throws research.ch.cern.unicos.resources.Package.PackageParsingException thrown if the {@code packages} is not in the expected form
	 */
	public static List<Package> parseToList(String packages) throws PackageParsingException {
		List<Package> retList = new ArrayList<Package>();
		if(!StringUtils.isEmpty(packages)) {
			// Null or empty input yields an empty list. Trailing commas are dropped by split, but
			// an empty entry in the middle, as in "g:a:1,,g:b:2", reaches parse and throws.
			String[] packageDefinitions = packages.split(",");
			for(String packageDefinition : packageDefinitions) {
				retList.add(parse(packageDefinition));
			}
		}
		return retList;
	}
	

	
	/**
	 * Parses one package.<br>
	 * Expected syntax: {@code <groupId>:<artifactId>:<version> }
	 * 
	 * @param packageDefinition the package to parse
	 * @return the package
	 * @throws research.ch.cern.unicos.resources.Package.PackageParsingException thrown if the {@code packageDefinition} is not in the expected form
	 */
	public static Package parse(String packageDefinition) throws PackageParsingException {
		if(StringUtils.isEmpty(packageDefinition)){
			throw new PackageParsingException("The package definition string cannot be empty");
		}
		// Trailing empty parts are dropped by split, so "g:a:" gives two parts and is rejected.
		// "g::1" gives three parts and is accepted with an empty artifactId.
		String[] packageSplit = packageDefinition.split(":");
		if(packageSplit.length != 3) {
			throw new PackageParsingException("The syntax of the package definition is wrong. Valid syntax: <groupId>:<artifactId>:<version>");
		}
		
		Package p = new Package();
		p.setGroupId(packageSplit[0]);
		p.setArtifactId(packageSplit[1]);
		p.setVersion(packageSplit[2]);
		// Parsed packages are marked selected. Packages from convert keep the default of false.
		p.setSelected(true);
		return p;
	}
	
	/**
	 * Converts the Jaxb object subpackage to a Package.
	 * 
	 * @param s the subpackage to convert
	 * @return the package or null if {@code s} was null
	 */
	public static Package convert(SubPackage s) {
		if(s == null) {
			return null;
		}
		Package p = new Package();
		p.setGroupId(s.getGroupId());
		p.setArtifactId(s.getArtifactId());
		p.setVersion(s.getVersion());
		return p;
	}
	

	/**
	 * Converts a list of subpackages to a list of packages.
	 * 
	 * @param subPackages the list of subpackages to covert
	 * @return the list of packages into which the subpackages were aggregated. If {@code subPackages} is null or empty, an empty list will be returned too.
	 */
	public static List<Package> convert(List<SubPackage> subPackages) {
		if(subPackages == null || subPackages.isEmpty()) {
			return new ArrayList<Package>();
		}
		// A null element in the list becomes a null entry in the result.
		return subPackages.stream().map(s -> convert(s)).collect(Collectors.toList());
	}
	
	/**
	 * Produces a string representation of the list of packages taking into account the specification of how it can be parsed:
	 * {@link #parseToList(String)}
	 * 
	 * @param packages the packages to transform to string 
	 * @return the string representation of the packages
	 */
	public static String toString(List<Package> packages) {
		StringBuilder sb = new StringBuilder(256);
		if(packages != null && !packages.isEmpty()) {
			Package[] pArray = packages.toArray(new Package[packages.size()]);
			// Each element is joined via its toString, "group:artifact:version", so the result can
			// be read back by parseToList. Round trips hold only while no field contains a comma
			// or colon.
			sb.append(StringUtils.join(pArray,','));
		}
		return sb.toString();
	}
	
	public String getName()
	{
		return name;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getArtifactId() {
		return artifactId;
	}

	public void setArtifactId(String artifactId) {
		this.artifactId = artifactId;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public boolean isRequired()
	{
		return required;
	}

	public void setRequired(boolean required)
	{
		this.required = required;
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	@Override
	public Package clone() throws CloneNotSupportedException
	{
		// This is a shallow copy. All fields are Strings or booleans, so the clone does not share
		// mutable state.
		return (Package) super.clone();
	}

	@Override
	public int compareTo(Package o)
	{
		// Ordering is by name first, then by version. groupId and artifactId play no part, and
		// parse and convert never set name: a missing name sorts first.
		if(!StringUtils.equals(o.getName(), this.getName())){
			return ObjectUtils.compare(this.getName(), o.getName());
		}

		ArtifactVersionComparator comparator = new ArtifactVersionComparator();
		return comparator.compare(this.getVersion(), o.getVersion());
	}
	
    public static class PackageParsingException extends Exception {

		private static final long serialVersionUID = -1883333667207023642L;

		public PackageParsingException(String msg) {
    		super(msg);
    	}
    }

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
	
	@Override
	public String toString() {
		// This is the format parse expects. Only groupId, artifactId and version survive a round
		// trip; name, description, path and the flags are lost.
		return StringUtils.join(new String[] {groupId, artifactId, version}, ":");
	}
}
