package research.ch.cern.unicos.utilities;

import java.util.List;

import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.updates.registry.UabRegistry;

/**
 * Gives access to the UAB registry and to the repository holding its resources.
 */
public interface IRegistryManager {

	/**
	 * @return the absolute path of the local Maven repository holding the resources
	 */
	String getRepositoryLocation();

	/**
	 * @return the root of the registry
	 */
	UabRegistry getUabRegistry();

	/**
	 * @return the registered components
	 */
	List<UabComponent> getUabComponents();
}
