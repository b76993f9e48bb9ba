package research.ch.cern.unicos.updates.registry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of the UAB registry: the location of the Maven repository holding the resources, and the
 * registered components.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "repositoryLocation", "uabComponents" })
@XmlRootElement(name = "UabRegistry")
public class UabRegistry {

	@XmlElement(name = "RepositoryLocation")
	protected String repositoryLocation;
	@XmlElement(name = "UabComponents")
	protected UabComponents uabComponents;

	/**
	 * Gets the repository location as written in the registry, absolute or relative to its folder.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getRepositoryLocation() {
		return repositoryLocation;
	}

	/**
	 * Gets the value of the uabComponents property.
	 * 
	 * @return possible object is {@link UabComponents }
	 */
	public UabComponents getUabComponents() {
		return uabComponents;
	}
}
