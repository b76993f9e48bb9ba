package research.ch.cern.unicos.parametershandling;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{}IntegerParameter"/>
 *         &lt;element ref="{}DateTimeParameter"/>
 *         &lt;element ref="{}IPAddress"/>
 *         &lt;element ref="{}ClassParameter"/>
 *         &lt;element ref="{}PathParameter"/>
 *         &lt;element ref="{}PositiveIntegerParameter"/>
 *         &lt;element ref="{}HexParameter"/>
 *         &lt;element ref="{}OptionalPathParameter"/>
 *         &lt;element ref="{}StringParameter"/>
 *         &lt;element ref="{}ApplicationNameParameter"/>
 *         &lt;element ref="{}ParameterList"/>
 *         &lt;element ref="{}BooleanParameter"/>
 *       &lt;/choice>
 *       &lt;attribute name="isExpertField">
 *         &lt;simpleType>
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *       &lt;attribute name="Description">
 *         &lt;simpleType>
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *       &lt;attribute name="Name">
 *         &lt;simpleType>
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "items" })
@XmlRootElement(name = "ParameterList")
public class ParameterList {

	// Each element name maps to exactly one class. The XML name picks the class on unmarshal, and
	// the class picks the name on marshal. No two entries may share a type, or marshalling could
	// not choose a name. A single list keeps the document order across mixed parameter kinds.
	@XmlElements(value = { @XmlElement(name = "IntegerParameter", type = IntegerParameter.class), @XmlElement(name = "DateTimeParameter", type = DateTimeParameter.class), @XmlElement(name = "IPAddress", type = IPAddress.class), @XmlElement(name = "ClassParameter", type = ClassParameter.class),
			@XmlElement(name = "PathParameter", type = PathParameter.class), @XmlElement(name = "PositiveIntegerParameter", type = PositiveIntegerParameter.class), @XmlElement(name = "HexParameter", type = HexParameter.class),
			@XmlElement(name = "OptionalPathParameter", type = OptionalPathParameter.class), @XmlElement(name = "StringParameter", type = StringParameter.class), @XmlElement(name = "ApplicationNameParameter", type = ApplicationNameParameter.class),
			@XmlElement(name = "ParameterList", type = ParameterList.class), @XmlElement(name = "BooleanParameter", type = BooleanParameter.class) })
	protected List<Object> items;
	// Boolean rather than boolean, so a missing attribute stays null and is not read as false.
	@XmlAttribute(name = "isExpertField")
	protected Boolean isExpertField;
	// Attribute names are capitalised in the XML while the Java fields are not; the XmlAttribute
	// name is what the document uses.
	@XmlAttribute(name = "Description")
	protected String description;
	@XmlAttribute(name = "Name")
	protected String name;

	/**
	 * Gets the value of the items property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the items property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getItems().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Object }
	 * {@link DateTimeParameter } {@link IntegerParameter } {@link IPAddress }
	 * {@link BooleanParameter } {@link HexParameter } {@link StringParameter }
	 * {@link OptionalPathParameter } {@link ParameterList } {@link PathParameter }
	 * {@link ClassParameter } {@link PositiveIntegerParameter }
	 * {@link ApplicationNameParameter }
	 * 
	 * 
	 */
	public List<Object> getItems() {
		// Created on first access so callers never see null. An empty list marshals to an element
		// with no children.
		if (items == null) {
			items = new ArrayList<Object>();
		}
		return this.items;
	}

	/**
	 * Gets the value of the isExpertField property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getIsExpertField() {
		// May return null when the attribute was absent. Unboxing it directly into a boolean would
		// throw.
		return isExpertField;
	}

	/**
	 * Sets the value of the isExpertField property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setIsExpertField(Boolean value) {
		this.isExpertField = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		// Null when the Name attribute is absent; nothing here requires it to be set.
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

}
