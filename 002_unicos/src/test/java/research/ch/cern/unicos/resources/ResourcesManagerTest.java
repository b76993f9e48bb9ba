/*
 * Builds a throwaway Maven repository and a component registry in a class-wide temporary folder,
 * then points the uab.registry system property at the registry. The shared ResourcesManager
 * singleton is then checked for registry lookups by component, version and group, Maven version
 * checks, extraction of a resources package with its dependencies and extra packages, and reading
 * a resource's pom. The repository is laid out once before all tests, and every test reads the
 * same files through the same manager.
 */
package research.ch.cern.unicos.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;

import org.apache.maven.model.Model;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import research.ch.cern.unicos.resources.exceptions.CouldNotExtractResourcesException;
import research.ch.cern.unicos.updates.registry.UabResource;

public class ResourcesManagerTest {

	/**
	 * ClassRule, not Rule, so the folder lives across all tests and the static setup can fill it
	 * before the first one runs.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Taken once after the registry property is set, then shared by every test.
	 */
	private static IResourcesManager manager;

	@BeforeClass
	public static void layOutRegistryAndRepository() throws Exception {
		// Devices 1.8.3 depends on one cern.uab library and one third-party library, so extraction
		// can be checked to copy only the former.
		artifact("cern.uab:devices:1.8.3", "Resources/a.txt", "cern.uab:baseline-lib:1.0", "org.thirdparty:lib:1.0");
		// the jar of cern.uab:missing is not in the repository, so the resolution falls back to the CERN dependencies
		artifact("cern.uab:devices:1.8.10", "Resources/a.txt", "cern.uab:baseline-lib:1.0", "cern.uab:missing:1.0");
		// The null entry lays out a pom with no jar.
		artifact("cern.uab:missing:1.0", null);
		artifact("cern.uab:baseline-lib:1.0", "lib.txt");
		artifact("org.thirdparty:lib:1.0", "lib.txt");
		artifact("cern.uab:extra:1.0", "Resources/b.txt");
		// Component cpc 1.8.0 has three resources and one sub-package resource, 1.9.0 has a single
		// resource, and 1.9.5 has none; the repository is named as repo, the folder beside
		// registry.xml where the artifacts were laid out.
		String registry = "<UabRegistry><RepositoryLocation>repo</RepositoryLocation><UabComponents>" + component("1.8.0",
				"<UabResources>" + resource("cern.uab:devices:1.8.3") + resource("cern.uab:devices:1.8.10") + resource("cern.other:extras:1.8.3")
						+ "</UabResources><SubPackageResources>" + resource("cern.uab:devices-sub:1.8.1") + "</SubPackageResources>")
				+ component("1.9.0", "<UabResources>" + resource("cern.uab:devices:1.9.0") + "</UabResources>") + component("1.9.5", "")
				+ "</UabComponents></UabRegistry>";
		File registryFile = write(new File(folder.getRoot(), "registry.xml"), registry);
		// Set before getInstance so the manager reads this registry.
		System.setProperty("uab.registry", registryFile.getPath());
		manager = ResourcesManager.getInstance();
	}

	private static File write(File file, String content) throws Exception {
		// Creates missing parent folders first, so nested repository paths are written in one
		// call.
		file.getParentFile().mkdirs();
		return Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8)).toFile();
	}

	/** Lays out a pom, and a jar holding one entry whose text is its artifact id, unless the entry is null. */
	private static void artifact(String coordinates, String entry, String... dependencies) throws Exception {
		String[] c = coordinates.split(":");
		// Maven repository layout: group dots become folders, followed by artifact and version, so
		// cern.uab:devices:1.8.3 lands in repo/cern/uab/devices/1.8.3.
		File dir = new File(folder.getRoot(), "repo/" + c[0].replace('.', '/') + "/" + c[1] + "/" + c[2]);
		// The pom names the package as its artifact id plus " package", which
		// resourceModelIsReadFromItsPom reads back.
		StringBuilder pom = new StringBuilder("<project><modelVersion>4.0.0</modelVersion><groupId>" + c[0] + "</groupId><artifactId>" + c[1]
				+ "</artifactId><version>" + c[2] + "</version><name>" + c[1] + " package</name><dependencies>");
		for (String dependency : dependencies) {
			String[] d = dependency.split(":");
			pom.append("<dependency><groupId>" + d[0] + "</groupId><artifactId>" + d[1] + "</artifactId><version>" + d[2] + "</version></dependency>");
		}
		// Files are named artifactId-version with .pom and .jar, as Maven names them.
		write(new File(dir, c[1] + "-" + c[2] + ".pom"), pom + "</dependencies></project>");
		if (entry != null) {
			try (JarOutputStream out = new JarOutputStream(new FileOutputStream(new File(dir, c[1] + "-" + c[2] + ".jar")))) {
				out.putNextEntry(new JarEntry(entry));
				// The entry's content is the artifact id, so an extracted file shows which jar it
				// came from.
				out.write(c[1].getBytes(StandardCharsets.UTF_8));
			}
		}
	}

	/**
	 * All components share group cern.uab.components and artifact cpc; only version and resources
	 * differ.
	 */
	private static String component(String version, String resources) {
		return "<UabComponent><GroupId>cern.uab.components</GroupId><ArtifactId>cpc</ArtifactId><Version>" + version + "</Version>" + resources
				+ "</UabComponent>";
	}

	private static String resource(String coordinates) {
		String[] c = coordinates.split(":");
		return "<UabResource><GroupId>" + c[0] + "</GroupId><ArtifactId>" + c[1] + "</ArtifactId><Version>" + c[2] + "</Version></UabResource>";
	}

	/**
	 * Flattens resources to coordinate strings so a whole list, in the manager's order, is
	 * compared in one assertion.
	 */
	private static List<String> ids(List<UabResource> resources) {
		return resources.stream().map(r -> r.getGroupId() + ":" + r.getArtifactId() + ":" + r.getVersion()).collect(Collectors.toList());
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void resourcesAreLookedUpInTheRegistry() throws Exception {
		assertEquals(3, manager.getComponentResources("cpc", "1.8.0").size());
		// 1.9.7 is not registered: the newest compatible component with resources, 1.9.0, gives them
		assertEquals("[cern.uab:devices:1.9.0]", ids(manager.getComponentResources("cpc", "1.9.7")).toString());
		// The third argument narrows the result to one group.
		assertEquals("[cern.other:extras:1.8.3]", ids(manager.getComponentResources("cpc", "1.8.0", "cern.other")).toString());
		assertEquals("[cern.uab:devices-sub:1.8.1]", ids(manager.getSubPackageResources("cpc", "1.8.0")).toString());
		// Matches by group and artifact, so both devices versions come back while extras and
		// devices-sub do not.
		assertEquals("[cern.uab:devices:1.8.3, cern.uab:devices:1.8.10]",
				ids(manager.getComponentResourcesOrSubPackageResources("cpc", "1.8.0", "cern.uab:devices")).toString());
		// Expected sorted by group, then by Maven version: cern.other before cern.uab, and 1.8.10
		// after 1.8.3 but before 1.9.0.
		assertEquals("[cern.other:extras:1.8.3, cern.uab:devices:1.8.3, cern.uab:devices:1.8.10, cern.uab:devices:1.9.0]",
				ids(manager.getAllComponentResources("cpc")).toString());
		// The newest resource is chosen by Maven version, so 1.8.10 wins over 1.8.3, which text
		// order would reverse.
		assertEquals("1.8.10", manager.getLastComponentResource("cpc", "1.8.0").getVersion());
		assertEquals("1.8.10", manager.getLastComponentResource("cpc", "1.8.0", "cern.uab").getVersion());
		// Asking with 1.8.1 gives the newest 1.8.x resource, 1.8.10; component 1.8.0 has no 1.9.x
		// resource, so 1.9.0 gives null.
		assertEquals("1.8.10", manager.getLastCompatibleResource("cpc", "1.8.0", "1.8.1").getVersion());
		assertNull(manager.getLastCompatibleResource("cpc", "1.8.0", "1.9.0"));
		// Both cern.uab:devices and cern.other:extras have version 1.8.3, and the version alone
		// returns the cern.uab one.
		assertEquals("cern.uab", manager.getComponentResource("cpc", "1.8.0", "1.8.3").getGroupId());
		try (JarFile jar = manager.getComponentResourceJarFile("cpc", "1.8.0", "cern.uab", "1.8.10")) {
			assertTrue(jar.getJarEntry("Resources/a.txt") != null);
		}
		try {
			// 1.9.7 resolves to component 1.9.0, whose resource devices 1.9.0 has no artifacts
			// laid out.
			manager.getComponentResourceJarFile("cpc", "1.9.7", "1.9.0");
			fail("opened a jar that is not in the repository");
		} catch (FileNotFoundException expected) {
			// the registry names it but the repository does not hold it
		}
	}

	@Test
	public void versionsAreCheckedAndComparedInMavenOrder() {
		// 2.9.18 and 2.9.3 share 2.9 and are compatible; 2.10.18 differs in the second part and is
		// not.
		assertTrue(ResourcesManager.checkCompatibility("2.9.18", "2.9.3"));
		assertFalse(ResourcesManager.checkCompatibility("2.9.18", "2.10.18"));
		// 2.9.18 gives 2.9, while 2.9 itself, with no third part, gives null from the static form.
		assertEquals("2.9", manager.getCompatibleComponentVersion("2.9.18"));
		assertNull(ResourcesManager.getCompatibleVersion("2.9"));
		// Maven order, so 1.10 is newer than 1.9.
		assertTrue(manager.compareVersions("1.10", "1.9") > 0);
	}

	@Test
	public void resourcesPackageIsExtractedWithItsCernDependenciesAndExtraPackages() throws Exception {
		// Each extraction goes to a fresh folder, so files from one run cannot satisfy another
		// run's checks.
		File path = folder.newFolder("extracted");
		Package extra = Package.parse("cern.uab:extra:1.0");
		// Extracts devices 1.8.3 of component 1.8.0 and the extra package into the same folder.
		manager.extractResources(path.getPath(), "cpc", "1.8.0", "1.8.3", extra);
		assertEquals("devices", read(new File(path, "Resources/a.txt")));
		assertEquals("extra", read(new File(path, "Resources/b.txt")));
		// Dependencies land in Baseline, and only the cern.uab one is copied, not the third-party
		// lib.
		assertTrue(new File(path, "Baseline/baseline-lib-1.0.jar").isFile());
		assertFalse(new File(path, "Baseline/lib-1.0.jar").exists());

		// a missing dependency jar: the CERN dependencies, of the package's own group too, are still copied
		File fallback = folder.newFolder("fallback");
		manager.extractResources(fallback.getPath(), "cern.uab", "devices", "1.8.10");
		assertTrue(new File(fallback, "Baseline/baseline-lib-1.0.jar").isFile());
		try {
			// 7.7.7 is not a resource of component 1.8.0, so extraction throws.
			manager.extractResources(path.getPath(), "cpc", "1.8.0", "7.7.7", extra);
			fail("extracted an unknown resources version");
		} catch (CouldNotExtractResourcesException expected) {
			// no such resources package
		}
	}

	@Test
	public void resourceModelIsReadFromItsPom() {
		// The name and first dependency checked here are the ones the artifact helper wrote into
		// the pom.
		Model model = manager.getResourceModel(manager.getComponentResource("cpc", "1.8.0", "1.8.3"));
		assertEquals("devices package", model.getName());
		assertEquals("baseline-lib", model.getDependencies().get(0).getArtifactId());
	}
}
