package research.ch.cern.unicos.utilities;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.updates.registry.UabRegistry;
import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * Reads the UAB registry file named by the system property {@value #REGISTRY_PROPERTY} (a
 * singleton). A relative repository location is taken from the registry file's folder.
 */
public class UabRegistryManager implements IRegistryManager {

	/** The system property naming the registry file. */
	public static final String REGISTRY_PROPERTY = "uab.registry";

	private static UabRegistryManager instance;

	private final UabRegistry uabRegistry;
	private final String repositoryLocation;

	private UabRegistryManager(String registryPath) throws CouldNotGetRegistryManagerException {
		if (registryPath == null) {
			throw new CouldNotGetRegistryManagerException("The system property " + REGISTRY_PROPERTY + " names no registry file");
		}
		File registryFile = new File(registryPath).getAbsoluteFile();
		try {
			uabRegistry = (UabRegistry) JAXBContext.newInstance(UabRegistry.class).createUnmarshaller().unmarshal(registryFile);
		} catch (JAXBException | RuntimeException e) {
			throw new CouldNotGetRegistryManagerException("Could not read the UAB registry " + registryFile + ": " + e);
		}
		File repository = new File(uabRegistry.getRepositoryLocation());
		if (!repository.isAbsolute()) {
			repository = new File(registryFile.getParentFile(), uabRegistry.getRepositoryLocation());
		}
		repositoryLocation = repository.getAbsolutePath();
		getUabComponents().stream().flatMap(c -> Stream.of(c.getUabResources(), c.getSubPackageResources())).filter(Objects::nonNull)
				.flatMap(resources -> resources.getUabResource().stream()).forEach(r -> r.setResourceFile(jarPath(r)));
	}

	/**
	 * @return the path of the resource's jar in the repository, in Maven layout
	 */
	private String jarPath(UabResource resource) {
		String folder = resource.getGroupId().replace('.', File.separatorChar) + File.separator + resource.getArtifactId() + File.separator
				+ resource.getVersion();
		return repositoryLocation + File.separator + folder + File.separator + resource.getArtifactId() + "-" + resource.getVersion() + ".jar";
	}

	/**
	 * @return the registry manager, reading the registry on first use
	 * @throws CouldNotGetRegistryManagerException if the registry cannot be read
	 */
	public static synchronized UabRegistryManager getInstance() throws CouldNotGetRegistryManagerException {
		if (instance == null) {
			instance = new UabRegistryManager(System.getProperty(REGISTRY_PROPERTY));
		}
		return instance;
	}

	@Override
	public String getRepositoryLocation() {
		return repositoryLocation;
	}

	@Override
	public UabRegistry getUabRegistry() {
		return uabRegistry;
	}

	@Override
	public List<UabComponent> getUabComponents() {
		return uabRegistry.getUabComponents().getUabComponent();
	}

	/**
	 * Thrown when the registry cannot be read.
	 */
	public static class CouldNotGetRegistryManagerException extends Exception {

		private static final long serialVersionUID = -5049395735934421067L;

		public CouldNotGetRegistryManagerException(String message) {
			super(message);
		}
	}
}
