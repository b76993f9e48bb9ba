package research.ch.cern.unicos.parametershandling;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of an application configuration: its parameter lists.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "parameterList" })
@XmlRootElement(name = "ConfigurationRoot")
public class ConfigurationRoot {

	@XmlElement(name = "ParameterList")
	protected List<ParameterList> parameterList;

	/**
	 * Gets the live list of parameter lists, created on first access.
	 * 
	 * @return the parameter lists
	 */
	public List<ParameterList> getParameterList() {
		if (parameterList == null) {
			parameterList = new ArrayList<ParameterList>();
		}
		return this.parameterList;
	}
}
