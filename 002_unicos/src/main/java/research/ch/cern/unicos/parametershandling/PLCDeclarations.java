package research.ch.cern.unicos.parametershandling;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *       &lt;sequence>
 *         &lt;element ref="{}SiemensPLC" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}SchneiderPLC" maxOccurs="unbounded" minOccurs="0"/>
 *           &lt;element ref="{}TiaPLC" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}CodesysPLC" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "siemensPLC", "schneiderPLC", "tiaPLC", "codesysPLC" })
@XmlRootElement(name = "PLCDeclarations")
public class PLCDeclarations {

	// The field order must match propOrder in the XmlType annotation. When marshalling, all
	// SiemensPLC elements come out first, then SchneiderPLC, TiaPLC and CodesysPLC, whatever order
	// they were added in.
	@XmlElement(name = "SiemensPLC")
	protected List<SiemensPLC> siemensPLC;
	// All four lists stay null until a getter or unmarshalling fills them, so read them only
	// through the getters.
	@XmlElement(name = "SchneiderPLC")
	protected List<SchneiderPLC> schneiderPLC;
	@XmlElement(name = "TiaPLC")
	protected List<TiaPLC> tiaPLC;
	@XmlElement(name = "CodesysPLC")
	protected List<CodesysPLC> codesysPLC;

	/**
	 * Gets the value of the siemensPLC property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the siemensPLC property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSiemensPLC().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SiemensPLC }
	 * 
	 * 
	 */
	public List<SiemensPLC> getSiemensPLC() {
		// An absent element leaves the field null, and the getter replaces it with an empty list.
		// Callers therefore never get null. An empty list marshals to no elements, the same as
		// null.
		if (siemensPLC == null) {
			siemensPLC = new ArrayList<SiemensPLC>();
		}
		return this.siemensPLC;
	}

	/**
	 * Gets the value of the schneiderPLC property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the schneiderPLC property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSchneiderPLC().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SchneiderPLC }
	 * 
	 * 
	 */
	public List<SchneiderPLC> getSchneiderPLC() {
		if (schneiderPLC == null) {
			schneiderPLC = new ArrayList<SchneiderPLC>();
		}
		return this.schneiderPLC;
	}

	/**
	 * Gets the value of the tiaPLC property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the tiaPLC property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTiaPLC().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link TiaPLC }
	 * 
	 * 
	 */
	public List<TiaPLC> getTiaPLC() {
		// Same lazy creation as the other getters. Adding to the returned list changes this object
		// directly.
		if (tiaPLC == null) {
			tiaPLC = new ArrayList<TiaPLC>();
		}
		return this.tiaPLC;
	}

	/**
	 * Gets the value of the codesysPLC property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the codesysPLC property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCodesysPLC().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CodesysPLC }
	 * 
	 * 
	 */
	public List<CodesysPLC> getCodesysPLC() {
		if (codesysPLC == null) {
			codesysPLC = new ArrayList<CodesysPLC>();
		}
		return this.codesysPLC;
	}

}
