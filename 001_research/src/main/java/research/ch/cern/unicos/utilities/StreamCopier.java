package research.ch.cern.unicos.utilities;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Copies streams to files.
 */
public class StreamCopier {

	/**
	 * Writes the stream to {@code destPath}, making its folders and replacing an existing file, then
	 * closes the stream.
	 * 
	 * @param in the stream to copy
	 * @param destPath the destination file
	 * @throws IOException if the stream cannot be read or the file written
	 */
	public static void copy(InputStream in, String destPath) throws IOException {
		try (InputStream source = in) {
			Path destination = Paths.get(destPath).toAbsolutePath();
			Files.createDirectories(destination.getParent());
			Files.copy(source, destination, StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
