package research.ch.cern.unicos.updates.registry;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of resources of a component: its resources packages or its sub-package resources.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "uabResource" })
public class UabResources {

	@XmlElement(name = "UabResource")
	protected List<UabResource> uabResource;

	/**
	 * Gets the live list of resources, created on first access.
	 * 
	 * @return the resources
	 */
	public List<UabResource> getUabResource() {
		if (uabResource == null) {
			uabResource = new ArrayList<UabResource>();
		}
		return this.uabResource;
	}
}
