package research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The IsSpecificationAttribute element of an attribute: a boolean value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "IsSpecificationAttribute")
public class IsSpecificationAttribute {

    @XmlValue
    protected boolean value;

    /**
     * Gets the value.
     *
     * @return the boolean value
     */
    public boolean isValue() {
        return value;
    }
}
