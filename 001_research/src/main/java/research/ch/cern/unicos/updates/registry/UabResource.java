package research.ch.cern.unicos.updates.registry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * A resources package: its Maven coordinates and the path of its jar in the repository.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "groupId", "artifactId", "version" })
public class UabResource {

	@XmlElement(name = "GroupId")
	protected String groupId;
	@XmlElement(name = "ArtifactId")
	protected String artifactId;
	@XmlElement(name = "Version")
	protected String version;
	// Not in the registry file: the registry manager sets it from the repository location.
	@XmlTransient
	protected String resourceFile;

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
	 * @return the path of the resource's jar: group/as/dirs/artifact/version/artifact-version.jar in the repository
	 */
	public String getResourceFile() {
		return resourceFile;
	}

	public void setResourceFile(String resourceFile) {
		this.resourceFile = resourceFile;
	}
}
