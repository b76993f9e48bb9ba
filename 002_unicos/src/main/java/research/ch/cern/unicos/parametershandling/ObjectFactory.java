package research.ch.cern.unicos.parametershandling;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for the schema derived classes of this
 * package.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: research.ch.cern.unicos.parametershandling
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link SiemensPLC.PLCType }
	 * 
	 */
	public SiemensPLC.PLCType createSiemensPLCPLCType() {
		// The nested PLCType gets its own factory method; the outer SiemensPLC is created
		// separately below.
		return new SiemensPLC.PLCType();
	}

	/**
	 * Create an instance of {@link SiemensPLC }
	 * 
	 */
	public SiemensPLC createSiemensPLC() {
		return new SiemensPLC();
	}

	/**
	 * Create an instance of {@link CodesysPLC.PLCType }
	 * 
	 */
	public CodesysPLC.PLCType createCodesysPLCPLCType() {
		return new CodesysPLC.PLCType();
	}

	/**
	 * Create an instance of {@link CodesysPLC }
	 * 
	 */
	public CodesysPLC createCodesysPLC() {
		return new CodesysPLC();
	}

	/**
	 * Create an instance of {@link Name }
	 * 
	 */
	public Name createName() {
		return new Name();
	}

	/**
	 * Create an instance of {@link PLCDeclarations }
	 * 
	 */
	public PLCDeclarations createPLCDeclarations() {
		return new PLCDeclarations();
	}

	/**
	 * Create an instance of {@link ClassParameter }
	 * 
	 */
	public ClassParameter createClassParameter() {
		return new ClassParameter();
	}

	/**
	 * Create an instance of {@link StringParameter }
	 * 
	 */
	public StringParameter createStringParameter() {
		return new StringParameter();
	}

	/**
	 * Create an instance of {@link PositiveIntegerParameter }
	 * 
	 */
	public PositiveIntegerParameter createPositiveIntegerParameter() {
		return new PositiveIntegerParameter();
	}

	/**
	 * Create an instance of {@link Comment }
	 * 
	 */
	public Comment createComment() {
		return new Comment();
	}

	/**
	 * Create an instance of {@link Parameters }
	 * 
	 */
	public Parameters createParameters() {
		return new Parameters();
	}

	/**
	 * Create an instance of {@link SchneiderPLC.PLCType }
	 * 
	 */
	public SchneiderPLC.PLCType createSchneiderPLCPLCType() {
		return new SchneiderPLC.PLCType();
	}

	/**
	 * Create an instance of {@link ConfigurationRoot }
	 * 
	 */
	public ConfigurationRoot createConfigurationRoot() {
		// Each method returns a new, unshared instance. JAXB finds these methods through the
		// XmlRegistry annotation, so every schema type needs one here to be created by the
		// registry.
		return new ConfigurationRoot();
	}

	/**
	 * Create an instance of {@link ApplicationDataType }
	 * 
	 */
	public ApplicationDataType createApplicationDataType() {
		return new ApplicationDataType();
	}

	/**
	 * Create an instance of {@link PathParameter }
	 * 
	 */
	public PathParameter createPathParameter() {
		return new PathParameter();
	}

	/**
	 * Create an instance of {@link PLCNumber }
	 * 
	 */
	public PLCNumber createPLCNumber() {
		return new PLCNumber();
	}

	/**
	 * Create an instance of {@link Contact }
	 * 
	 */
	public Contact createContact() {
		return new Contact();
	}

	/**
	 * Create an instance of {@link Date }
	 * 
	 */
	public Date createDate() {
		// Date is this package's own Date class, not java.util.Date, since no import brings the
		// latter in.
		return new Date();
	}

	/**
	 * Create an instance of {@link OptionalPathParameter }
	 * 
	 */
	public OptionalPathParameter createOptionalPathParameter() {
		return new OptionalPathParameter();
	}

	/**
	 * Create an instance of {@link ConfigInfo }
	 * 
	 */
	public ConfigInfo createConfigInfo() {
		return new ConfigInfo();
	}

	/**
	 * Create an instance of {@link Parameter }
	 * 
	 */
	public Parameter createParameter() {
		// Parameter is separate from the typed parameter classes; only the typed ones appear in
		// ParameterList items.
		return new Parameter();
	}

	/**
	 * Create an instance of {@link Version }
	 * 
	 */
	public Version createVersion() {
		return new Version();
	}

	/**
	 * Create an instance of {@link IntegerParameter }
	 * 
	 */
	public IntegerParameter createIntegerParameter() {
		return new IntegerParameter();
	}

	/**
	 * Create an instance of {@link SchneiderPLC }
	 * 
	 */
	public SchneiderPLC createSchneiderPLC() {
		return new SchneiderPLC();
	}

	/**
	 * Create an instance of {@link ApplicationNameParameter }
	 * 
	 */
	public ApplicationNameParameter createApplicationNameParameter() {
		return new ApplicationNameParameter();
	}

	/**
	 * Create an instance of {@link BooleanParameter }
	 * 
	 */
	public BooleanParameter createBooleanParameter() {
		return new BooleanParameter();
	}

	/**
	 * Create an instance of {@link UniqueID }
	 * 
	 */
	public UniqueID createUniqueID() {
		return new UniqueID();
	}

	/**
	 * Create an instance of {@link Description }
	 * 
	 */
	public Description createDescription() {
		return new Description();
	}

	/**
	 * Create an instance of {@link DateTimeParameter }
	 * 
	 */
	public DateTimeParameter createDateTimeParameter() {
		return new DateTimeParameter();
	}

	/**
	 * Create an instance of {@link ParameterList }
	 * 
	 */
	public ParameterList createParameterList() {
		// ParameterList may contain further ParameterList items, so a tree of any depth can be
		// built from these calls.
		return new ParameterList();
	}

	/**
	 * Create an instance of {@link PLCName }
	 * 
	 */
	public PLCName createPLCName() {
		return new PLCName();
	}

	/**
	 * Create an instance of {@link IPAddress }
	 * 
	 */
	public IPAddress createIPAddress() {
		// IPAddress is one of the ParameterList item types, listed here next to the other
		// parameter kinds.
		return new IPAddress();
	}

	/**
	 * Create an instance of {@link HexParameter }
	 * 
	 */
	public HexParameter createHexParameter() {
		return new HexParameter();
	}

	/**
	 * Create an instance of {@link TiaPLC.PLCType }
	 * 
	 */
	public TiaPLC.PLCType createTiaPLCPLCType() {
		return new TiaPLC.PLCType();
	}

	/**
	 * Create an instance of {@link TiaPLC }
	 * 
	 */
	public TiaPLC createTiaPLC() {
		// TiaPLC and its nested PLCType are built the same way as the Siemens, Schneider and
		// Codesys pairs.
		return new TiaPLC();
	}

}
