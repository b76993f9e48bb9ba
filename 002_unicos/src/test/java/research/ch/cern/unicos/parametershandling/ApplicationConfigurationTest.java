/*
 * Checks that the JAXB classes reached through ObjectFactory read a configuration XML into typed
 * parameter objects and write it back unchanged. It also checks that PLC declarations are written
 * in a fixed order rather than the order they were read in. Each test builds its own context, so
 * the tests share no state.
 */
package research.ch.cern.unicos.parametershandling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class ApplicationConfigurationTest {

	/**
	 * A general list holding a path parameter and a nested list with one boolean parameter, so
	 * both item kinds and nesting are read; the text must match the marshalled output character
	 * for character, attribute order included.
	 */
	private final String configuration = "<ConfigurationRoot><ParameterList Name=\"GeneralData\"><PathParameter Name=\"InstancesConfigurationFileName\""
			+ " Description=\"specs\">Specs/specs.xlsx</PathParameter><ParameterList Name=\"Nested\"><BooleanParameter Name=\"Flag\" isExpertField=\"true\">"
			+ "true</BooleanParameter></ParameterList></ParameterList></ConfigurationRoot>";

	@Test
	public void configurationReadsAndWritesBack() throws Exception {
		JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
		ConfigurationRoot root = (ConfigurationRoot) context.createUnmarshaller().unmarshal(new StringReader(configuration));
		ParameterList general = root.getParameterList().get(0);
		PathParameter path = (PathParameter) general.getItems().get(0);
		assertEquals("InstancesConfigurationFileName", path.getName());
		assertEquals("Specs/specs.xlsx", path.getValue());
		BooleanParameter flag = (BooleanParameter) ((ParameterList) general.getItems().get(1)).getItems().get(0);
		assertEquals("true", flag.getValue());

		StringWriter written = new StringWriter();
		context.createMarshaller().marshal(root, written);
		// The check uses endsWith rather than equals because the marshaller writes an XML
		// declaration ahead of the root element by default.
		assertTrue(written.toString(), written.toString().endsWith(configuration));
	}

	@Test
	public void plcDeclarationsKeepThePropOrder() throws Exception {
		JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
		Object declarations = context.createUnmarshaller().unmarshal(new StringReader("<PLCDeclarations><CodesysPLC/><TiaPLC/><SiemensPLC/></PLCDeclarations>"));
		StringWriter written = new StringWriter();
		context.createMarshaller().marshal(declarations, written);
		// Read as Codesys, Tia, Siemens but expected back as Siemens, Tia, Codesys, so the written
		// order comes from the class, not from the input.
		assertTrue(written.toString(), written.toString().endsWith("<PLCDeclarations><SiemensPLC/><TiaPLC/><CodesysPLC/></PLCDeclarations>"));
	}
}
