/*
 * Acts as the JAXB registry for the metamodel binding classes of its package. Besides plain create
 * methods for the complex types, it declares five global elements in no namespace whose content is
 * a simple String or Boolean. JAXB reads the @XmlElementDecl methods to map those element names,
 * and callers use them to wrap a value so it can be marshalled as a standalone element. The only
 * shared state is the five constant QNames.
 */
package research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Semantic_QNAME = new QName("", "Semantic");
    private final static QName _TechnicalInformation_QNAME = new QName("", "TechnicalInformation");
    private final static QName _NameRepresentation_QNAME = new QName("", "NameRepresentation");
    private final static QName _Meaning_QNAME = new QName("", "Meaning");
    private final static QName _UserExpandable_QNAME = new QName("", "UserExpandable");

    public UNICOSMetaModel createUNICOSMetaModel() {
        return new UNICOSMetaModel();
    }

    public IsSpecificationAttribute createIsSpecificationAttribute() {
        return new IsSpecificationAttribute();
    }

    public IsValueRequired createIsValueRequired() {
        return new IsValueRequired();
    }

    public AttributeType createAttributeType() {
        return new AttributeType();
    }

    public AttributeFamilyType createAttributeFamilyType() {
        return new AttributeFamilyType();
    }

    /**
     * The nested Information type gets its own factory method, named after both classes.
     */
    public UNICOSMetaModel.Information createUNICOSMetaModelInformation() {
        return new UNICOSMetaModel.Information();
    }

    public NameValuePair createNameValuePair() {
        return new NameValuePair();
    }

    @XmlElementDecl(namespace = "", name = "Semantic")
    public JAXBElement<String> createSemantic(String value) {
        // A null scope marks a global element, not one local to a class. For example,
        // createSemantic("x") wraps "x" as an element named Semantic.
        return new JAXBElement<>(_Semantic_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "TechnicalInformation")
    public JAXBElement<String> createTechnicalInformation(String value) {
        return new JAXBElement<>(_TechnicalInformation_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "NameRepresentation")
    public JAXBElement<String> createNameRepresentation(String value) {
        return new JAXBElement<>(_NameRepresentation_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Meaning")
    public JAXBElement<String> createMeaning(String value) {
        return new JAXBElement<>(_Meaning_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "UserExpandable")
    public JAXBElement<Boolean> createUserExpandable(Boolean value) {
        // This follows the same pattern with Boolean content instead of String.
        return new JAXBElement<>(_UserExpandable_QNAME, Boolean.class, null, value);
    }
}
