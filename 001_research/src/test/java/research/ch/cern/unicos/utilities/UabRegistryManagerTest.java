/*
 * Points UabRegistryManager at a registry file through a system property, first a missing file to
 * see it fail. It then uses a registry naming a resource jar built in a temporary repository
 * folder. SpecFactory reads the xlsx and XML specs out of that jar, and a path the jar lacks must
 * be refused.
 */
package research.ch.cern.unicos.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.utilities.UabRegistryManager.CouldNotGetRegistryManagerException;
import research.ch.cern.unicos.utilities.specs.CouldNotOpenSpecsException;

public class UabRegistryManagerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void registryIsReadAndSpecsComeOutOfTheResourceJar() throws Exception {
		// The property is set before getInstance so that the missing file is the one it tries to
		// read.
		System.setProperty(UabRegistryManager.REGISTRY_PROPERTY, new File(folder.getRoot(), "missing.xml").getPath());
		try {
			UabRegistryManager.getInstance();
			fail("read a missing registry");
		} catch (CouldNotGetRegistryManagerException expected) {
			// the registry file does not exist
		}

		// Group id with dots as folders, then artifact id, version and the artifact-version jar
		// name. getResourceFile is expected to return exactly this path.
		File jar = new File(folder.getRoot(), "repo/cern/uab/devices/1.0.0/devices-1.0.0.jar");
		jar.getParentFile().mkdirs();
		ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
		SpecsFixture.deviceTypeWorkbook().write(xlsx);
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			out.putNextEntry(new JarEntry("specs/specs.xlsx"));
			out.write(xlsx.toByteArray());
			out.putNextEntry(new JarEntry("specs/specs.xml"));
			out.write(SpecsFixture.XML_SPEC.getBytes(StandardCharsets.UTF_8));
		}
		File registry = folder.newFile("registry.xml");
		// RepositoryLocation is relative. The test expects it resolved against the folder holding
		// the registry file.
		Files.write(registry.toPath(), ("<UabRegistry><RepositoryLocation>repo</RepositoryLocation><UabComponents><UabComponent>"
				+ "<GroupId>cern.uab</GroupId><ArtifactId>cpc</ArtifactId><Version>1.8.0</Version><UabResources><UabResource>"
				+ "<GroupId>cern.uab</GroupId><ArtifactId>devices</ArtifactId><Version>1.0.0</Version></UabResource></UabResources>"
				+ "</UabComponent></UabComponents></UabRegistry>").getBytes(StandardCharsets.UTF_8));
		// Switching the property to the written registry lets the second getInstance succeed after
		// the first one failed.
		System.setProperty(UabRegistryManager.REGISTRY_PROPERTY, registry.getPath());

		IRegistryManager manager = UabRegistryManager.getInstance();
		assertEquals(new File(folder.getRoot(), "repo").getAbsolutePath(), manager.getRepositoryLocation());
		UabComponent component = manager.getUabComponents().get(0);
		assertEquals("cpc", component.getArtifactId());
		UabResource resource = component.getUabResources().getUabResource().get(0);
		assertEquals(jar.getAbsolutePath(), resource.getResourceFile());

		// Row 5 of the xlsx device sheet holds AI2 and row 4 of the XML one holds AI1, matching
		// the two fixture layouts.
		assertEquals("AI2", SpecFactory.getSpec(resource, "specs/specs.xlsx").getAllWorksheets().get(1).getRow(5).getValue(0));
		assertEquals("AI1", SpecFactory.getSpec(resource, "specs/specs.xml").getAllWorksheets().get(1).getRow(4).getValue(0));
		try {
			SpecFactory.getSpec(resource, "specs/other.xlsx");
			fail("opened an entry the jar does not hold");
		} catch (CouldNotOpenSpecsException expected) {
			// the path is not in the jar
		}
	}
}
