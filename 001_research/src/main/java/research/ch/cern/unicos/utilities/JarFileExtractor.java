package research.ch.cern.unicos.utilities;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Extracts the content of a jar file.
 */
public class JarFileExtractor {

	/**
	 * Writes every entry of the jar, folders included, under {@code path}, replacing existing files.
	 * 
	 * @param jar the jar to extract
	 * @param path the destination folder
	 * @throws IOException if an entry cannot be read or written
	 */
	public static void extract(JarFile jar, String path) throws IOException {
		Enumeration<JarEntry> entries = jar.entries();
		while (entries.hasMoreElements()) {
			JarEntry entry = entries.nextElement();
			File destination = new File(path, entry.getName());
			if (entry.isDirectory()) {
				destination.mkdirs();
			} else {
				StreamCopier.copy(jar.getInputStream(entry), destination.getPath());
			}
		}
	}
}
