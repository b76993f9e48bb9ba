package research.ch.cern.unicos.updates.registry;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The components of the registry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "uabComponent" })
public class UabComponents {

	@XmlElement(name = "UabComponent")
	protected List<UabComponent> uabComponent;

	/**
	 * Gets the live list of components, created on first access.
	 * 
	 * @return the components
	 */
	public List<UabComponent> getUabComponent() {
		if (uabComponent == null) {
			uabComponent = new ArrayList<UabComponent>();
		}
		return this.uabComponent;
	}
}
