package research.ch.cern.unicos.parametershandling;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for the Parameter complex type: a named value of the application configuration. The
 * typed parameters of a {@link ParameterList} extend it.
 * 
 * <pre>
 * &lt;complexType name="Parameter">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="Name" type="{http://www.w3.org/2001/XMLSchema}token" />
 *       &lt;attribute name="Description" type="{http://www.w3.org/2001/XMLSchema}token" />
 *       &lt;attribute name="isExpertField" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Parameter", propOrder = { "value" })
public class Parameter {

	@XmlValue
	protected String value;
	@XmlAttribute(name = "Name")
	protected String name;
	@XmlAttribute(name = "Description")
	protected String description;
	@XmlAttribute(name = "isExpertField")
	protected Boolean isExpertField;

	/**
	 * Gets the text value of the parameter.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getName() {
		return name;
	}
}
