package research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of a device type definition: its information block and its attribute families.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "information", "attributeFamily" })
@XmlRootElement(name = "UNICOSMetaModel")
public class UNICOSMetaModel {

    @XmlElement(name = "Information")
    protected UNICOSMetaModel.Information information;
    @XmlElement(name = "AttributeFamily")
    protected List<AttributeFamilyType> attributeFamily;

    /**
     * Gets the information block.
     *
     * @return the information, null when absent
     */
    public UNICOSMetaModel.Information getInformation() {
        return information;
    }

    /**
     * Gets the live list of attribute families, created on first access.
     *
     * @return the attribute families
     */
    public List<AttributeFamilyType> getAttributeFamily() {
        if (attributeFamily == null) {
            attributeFamily = new ArrayList<AttributeFamilyType>();
        }
        return this.attributeFamily;
    }

    /**
     * The information block of a device type definition. Its content is not read.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Information {
    }
}
