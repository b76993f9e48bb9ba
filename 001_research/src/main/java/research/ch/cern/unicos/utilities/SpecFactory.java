package research.ch.cern.unicos.utilities;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.utilities.specs.CouldNotOpenSpecsException;

/**
 * Spec Factory producing instances of {@link ISpecFile} on request so that the
 * logic of the associated Spec does not have to be duplicated in every place
 * that it is needed.
 * 
 */
public class SpecFactory {

	/**
	 * Holds one loaded spec together with the path and modification time recorded when it was
	 * created. File.lastModified() returns 0 for a missing file.
	 */
	private static class SpecCache {
		String filePath;
		long lastModified;
		ISpecFile specs;

		SpecCache(ISpecFile specs) {
			this.specs = specs;
			// A cache hit needs getSpecsPath() to equal the absolute form of the path that was
			// requested. Otherwise every call reloads the spec.
			this.filePath = specs.getSpecsPath();
			this.lastModified = new File(specs.getSpecsPath()).lastModified();
		}
	}

	/**
	 * There is one slot per file type. Requesting a different file of the same type replaces that
	 * slot, so switching between two XML specs reloads each one every time.
	 */
	private static SpecCache xmlSpecCache;
	private static SpecCache xlsxSpecCache;

	/**
	 * Convenience wrapper around {@code getSpec(String inputFile, String extension)} that
	 * automatically determines extension based on {@param inputFile}.
	 * 
	 * @see #getSpec(String, String)
	 * @param inputFile
	 * @return specs
	 * @throws CouldNotOpenSpecsException
	 */
	public static ISpecFile getSpec(String inputFile) throws CouldNotOpenSpecsException {
		String extension = FilenameUtils.getExtension(inputFile);
		return getSpec(inputFile, extension);
	}

	/**
	 * Returns an instance of the Specification interface depending on the {@code extension}.
	 * Instances of different extensions are cached, so that only one instance per file
	 * type is stored in-memory. If the specification file has been modified
	 * since the instance was created and cached, a new instance is created.
	 * 
	 * @param inputFile
	 * @param extension
	 * @return specs
	 * @throws CouldNotOpenSpecsException
	 */
	public static ISpecFile getSpec(String inputFile, String extension) throws CouldNotOpenSpecsException {
		// The extension match ignores case, so "xml" and "XLSX" both work. A path without an
		// extension gives "", which falls through to the default branch and throws.
		switch (extension.toUpperCase()) {
		case "XML":
			if (!isCached(inputFile, xmlSpecCache)) {
				xmlSpecCache = new SpecCache(new XMLInstancesFacade(inputFile));
				return xmlSpecCache.specs;
			} else
				return xmlSpecCache.specs;
		case "XLSX":
			if (!isCached(inputFile, xlsxSpecCache)) {
				xlsxSpecCache = new SpecCache(new XSSFInstancesFacade(inputFile));
				return xlsxSpecCache.specs;
			} else
				return xlsxSpecCache.specs;
		default:
			throw new CouldNotOpenSpecsException("The spec file extension is unknown: " + extension);
		}
	}

	private static boolean isCached(String inputFilePath, SpecCache specCache) {
		File inputFile = new File(inputFilePath);
		if (specCache == null) {
			return false;
		} else if (!inputFile.exists()) {
			return false;
		} else if (!inputFile.getAbsolutePath().equals(specCache.filePath)) {
			return false;
		} else if (inputFile.lastModified() != specCache.lastModified) {
			return false;
		}
		return true;
	}

	/**
	 * Convenience wrapper around {@code getSpec(UabResource resource, String filePath, String extension)} 
	 * that automatically determines extension based on {@param filePath}.
	 * 
	 * @param resource devices JAR-file UAB resource
	 * @param filePath path in JAR-File to specifications file
	 * @return specs
	 * @throws CouldNotOpenSpecsException
	 */
	public static ISpecFile getSpec(UabResource resource, String filePath) throws CouldNotOpenSpecsException {
		String extension = FilenameUtils.getExtension(filePath);
		return getSpec(resource, filePath, extension);
	}

	/**
	 * Returns an instance of the Specification interface.
	 * 
	 * @param resource devices JAR-file UAB resource
	 * @param filePath path in JAR-File to specifications file
	 * @param extension
	 * @return specs
	 * @throws CouldNotOpenSpecsException
	 */
	public static ISpecFile getSpec(UabResource resource, String filePath, String extension)
			throws CouldNotOpenSpecsException {
		// Specs read from a resource are never cached; each call builds a new facade.
		switch (extension.toUpperCase()) {
		case "XML":
			return new XMLInstancesFacade(resource, filePath);
		case "XLSX":
			return new XSSFInstancesFacade(resource, filePath);
		default:
			throw new CouldNotOpenSpecsException("The spec file extension is unknown: " + extension);
		}
	}
}
