package research.ch.cern.unicos.updates.registry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A registered component: its coordinates, its resources packages and its sub-package resources.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "groupId", "artifactId", "version", "uabResources", "subPackageResources" })
public class UabComponent {

	@XmlElement(name = "GroupId")
	protected String groupId;
	@XmlElement(name = "ArtifactId")
	protected String artifactId;
	@XmlElement(name = "Version")
	protected String version;
	@XmlElement(name = "UabResources")
	protected UabResources uabResources;
	@XmlElement(name = "SubPackageResources")
	protected UabResources subPackageResources;

	public String getGroupId() {
		return groupId;
	}

	public String getArtifactId() {
		return artifactId;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * @return the resources packages, null when the component has none
	 */
	public UabResources getUabResources() {
		return uabResources;
	}

	/**
	 * @return the sub-package resources, null when the component has none
	 */
	public UabResources getSubPackageResources() {
		return subPackageResources;
	}
}
