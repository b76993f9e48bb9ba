package research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An attribute family: its name and its attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeFamilyType", propOrder = { "attributeFamilyName", "attribute" })
public class AttributeFamilyType {

    @XmlElement(name = "AttributeFamilyName")
    protected String attributeFamilyName;
    @XmlElement(name = "Attribute")
    protected List<AttributeType> attribute;

    /**
     * Gets the name of the family.
     *
     * @return the name
     */
    public String getAttributeFamilyName() {
        return attributeFamilyName;
    }

    /**
     * Gets the live list of attributes, created on first access.
     *
     * @return the attributes
     */
    public List<AttributeType> getAttribute() {
        if (attribute == null) {
            attribute = new ArrayList<AttributeType>();
        }
        return this.attribute;
    }
}
