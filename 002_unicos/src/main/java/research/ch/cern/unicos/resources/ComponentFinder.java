package research.ch.cern.unicos.resources;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.springframework.stereotype.Component;

import research.ch.cern.unicos.resources.exceptions.ComponentNotFoundException;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * Finds components and resources in the lists of the UAB registry.
 */
@Component
public class ComponentFinder
{
  @Inject
  private VersionCompatibilityCheck versionCompatibilityCheck;

  @Inject
  private ArtifactVersionComparator artifactVersionComparator;

  /**
   * @param componentName artifact id of the component
   * @param componentVersion version of the component
   * @param components the components to search
   * @return the component with that artifact id and version
   * @throws ComponentNotFoundException if there is none
   */
  public UabComponent findComponent(String componentName, String componentVersion, List<UabComponent> components)
      throws ComponentNotFoundException
  {
    return components.stream()
        .filter(c -> c.getArtifactId().equals(componentName) && c.getVersion().equals(componentVersion)).findFirst()
        .orElseThrow(() -> new ComponentNotFoundException("The component " + componentName + " " + componentVersion
            + " is not in the registry"));
  }

  /**
   * @param componentName artifact id of the component
   * @param componentVersion version of the component
   * @param components the components to search
   * @return the components with that artifact id whose version is compatible, newest first
   */
  public List<UabComponent> findCompatibleComponents(String componentName, String componentVersion,
      List<UabComponent> components)
  {
    return components.stream()
        .filter(c -> c.getArtifactId().equals(componentName)
            && this.versionCompatibilityCheck.apply(componentVersion, c.getVersion()))
        .sorted((c1, c2) -> this.artifactVersionComparator.compare(c2.getVersion(), c1.getVersion()))
        .collect(Collectors.toList());
  }

  /**
   * @param groupId the group id looked for
   * @param resources the resources to search
   * @return the resources of that group id
   */
  public List<UabResource> findResourcesByGroupId(String groupId, List<UabResource> resources)
  {
    return resources.stream().filter(r -> r.getGroupId().equals(groupId)).collect(Collectors.toList());
  }
}
