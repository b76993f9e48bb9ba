package research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An attribute of a device type: its name and whether it is a specification attribute and
 * requires a value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeType", propOrder = { "attributeName", "isSpecificationAttribute", "isValueRequired" })
public class AttributeType {

    @XmlElement(name = "AttributeName")
    protected String attributeName;
    @XmlElement(name = "IsSpecificationAttribute")
    protected IsSpecificationAttribute isSpecificationAttribute;
    @XmlElement(name = "IsValueRequired")
    protected IsValueRequired isValueRequired;

    /**
     * Gets the name of the attribute.
     *
     * @return the name
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * Gets the IsSpecificationAttribute element.
     *
     * @return the element, null when absent
     */
    public IsSpecificationAttribute getIsSpecificationAttribute() {
        return isSpecificationAttribute;
    }

    /**
     * Gets the IsValueRequired element.
     *
     * @return the element, null when absent
     */
    public IsValueRequired getIsValueRequired() {
        return isValueRequired;
    }
}
