/*
 * Checks how Package parses comma-separated groupId:artifactId:version text into a list, prints a
 * list back in the same form, and converts SubPackage objects. It also checks that packages order
 * by name and then by Maven version order rather than text order.
 */
package research.ch.cern.unicos.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import research.ch.cern.unicos.resourcespackage.SubPackage;

public class PackageTest {

	@Test
	public void packagesParseAndPrintBack() throws Exception {
		List<Package> packages = Package.parseToList("cern.uab:devices:1.8.3,cern.uab:extra:2.0");
		assertEquals("extra", packages.get(1).getArtifactId());
		// A parsed package starts out selected.
		assertTrue(packages.get(0).isSelected());
		assertEquals("cern.uab:devices:1.8.3,cern.uab:extra:2.0", Package.toString(packages));
		// Only two coordinates, and an empty item between two commas, must each throw
		// PackageParsingException.
		for (String malformed : Arrays.asList("cern.uab:devices", "g:a:1,,g:b:2")) {
			try {
				Package.parseToList(malformed);
				fail("parsed " + malformed);
			} catch (Package.PackageParsingException expected) {
				// not <groupId>:<artifactId>:<version>
			}
		}
	}

	@Test
	public void subPackagesConvert() {
		SubPackage subPackage = new SubPackage();
		subPackage.setGroupId("cern.uab");
		subPackage.setArtifactId("devices");
		subPackage.setVersion("1.0");
		assertEquals("cern.uab:devices:1.0", Package.toString(Package.convert(Arrays.asList(subPackage))));
	}

	@Test
	public void packagesOrderByNameThenMavenVersion() throws Exception {
		Package older = Package.parse("g:a:1.9");
		Package newer = Package.parse("g:a:1.10");
		Package other = Package.parse("g:b:0.1");
		older.setName("A");
		newer.setName("A");
		other.setName("B");
		// 1.9 sorts before 1.10 here, whereas compared as text 1.10 would come first.
		assertTrue(older.compareTo(newer) < 0);
		assertTrue(newer.compareTo(other) < 0);
		// parsed packages have no name: a missing name sorts first, then the versions order them
		List<Package> parsed = Package.parseToList("g:a:1.10,g:a:1.9");
		Collections.sort(parsed);
		assertEquals("g:a:1.9,g:a:1.10", Package.toString(parsed));
		// The unnamed package also sorts before a named one whose artifact comes later.
		assertTrue(parsed.get(0).compareTo(other) < 0);
	}
}
