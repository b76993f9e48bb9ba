package research.ch.cern.unicos.resources;

import java.io.IOException;
import java.util.List;
import java.util.jar.JarFile;

import org.apache.maven.model.Model;

import research.ch.cern.unicos.resources.exceptions.CouldNotExtractResourcesException;
import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * Operations on the UAB resources of the registry: look-ups, version checks and extraction.
 */
public interface IResourcesManager
{
  /**
   * Extracts the resources package of a component, then merges the additional packages over it.
   * @param path folder to extract to.
   * @param componentName name of the component.
   * @param componentVersion version of the component.
   * @param resourcesVersion version of the resources package.
   * @param additionalPackages packages extracted over the resources package.
   * @throws CouldNotExtractResourcesException if the package is not found or cannot be extracted.
   */
  void extractResources(String path, String componentName, String componentVersion, String resourcesVersion,
      Package... additionalPackages) throws CouldNotExtractResourcesException;

  /**
   * Extracts a resources package, then merges the additional packages over it.
   * @param path folder to extract to.
   * @param resource the resources package.
   * @param additionalPackages packages extracted over the resources package.
   * @throws CouldNotExtractResourcesException if a package cannot be extracted.
   */
  void extractResources(String path, UabResource resource, Package... additionalPackages)
      throws CouldNotExtractResourcesException;

  /**
   * Extracts a resources package from the repository into {@code path} and copies its CERN
   * dependencies into {@code path/Baseline}.
   * @param path folder to extract to.
   * @param groupId group id of the package.
   * @param artifactId artifact id of the package.
   * @param version version of the package.
   * @throws CouldNotExtractResourcesException if the package or its dependencies cannot be resolved or extracted.
   */
  void extractResources(String path, String groupId, String artifactId, String version)
      throws CouldNotExtractResourcesException;

  /**
   * Gets the resources of a component, from a compatible component when the version is not registered.
   * @param componentName name of the component.
   * @param componentVersion version of the component.
   * @return the resources, empty if there are none.
   */
  List<UabResource> getComponentResources(String componentName, String componentVersion);

  /**
   * Gets the sub-package resources of a component, from a compatible component when the version is not registered.
   * @param componentName name of the component.
   * @param componentVersion version of the component.
   * @return the sub-package resources, empty if there are none.
   */
  List<UabResource> getSubPackageResources(String componentName, String componentVersion);

  /**
   * Gets the resources and sub-package resources of a component whose "groupId:artifactId" is {@code resourcesId}.
   * @param componentName name of the component.
   * @param componentVersion version of the component.
   * @param resourcesId "groupId:artifactId" of the resources.
   * @return the matching resources, sorted.
   */
  List<UabResource> getComponentResourcesOrSubPackageResources(String componentName, String componentVersion,
      String resourcesId);

  /**
   * Gets the model of a resource's pom.
   * @param resource the resource.
   * @return the model, or <code>null</code> if it cannot be read.
   */
  Model getResourceModel(UabResource resource);

  /**
   * Gets the resources of every registered version of a component.
   * @param artifactId artifact id of the component.
   * @return the resources, sorted and without duplicates.
   */
  List<UabResource> getAllComponentResources(String artifactId);

  /**
   * Gets the resources of a component in a group.
   * @param componentName name of the component.
   * @param componentVersion version of the component.
   * @param resourcesGroupId group id of the resources.
   * @return the resources, empty if there are none.
   */
  List<UabResource> getComponentResources(String componentName, String componentVersion, String resourcesGroupId);

  /**
   * Gets the resources of a component whose version is compatible with the component version.
   * @param componentName name of the component.
   * @param componentVersion version of the component.
   * @return the compatible resources.
   */
  List<UabResource> getCompatibleComponentResources(String componentName, String componentVersion);

  /**
   * Gets the newest resource of a component.
   * @param componentName name of the component.
   * @param componentVersion version of the component.
   * @return the newest resource, or <code>null</code> if there is none.
   */
  UabResource getLastComponentResource(String componentName, String componentVersion);

  /**
   * Gets the last resource of a component in a group.
   * @param componentName name of the component.
   * @param componentVersion version of the component.
   * @param resourcesGroupId group id of the resources.
   * @return the last resource, or <code>null</code> if there is none.
   */
  UabResource getLastComponentResource(String componentName, String componentVersion, String resourcesGroupId);

  /**
   * Gets the newest resource of a component that is compatible with a resources version.
   * @param componentName name of the component.
   * @param componentVersion version of the component.
   * @param resourcesVersion the resources version.
   * @return the newest compatible resource, or <code>null</code> if there is none.
   */
  UabResource getLastCompatibleResource(String componentName, String componentVersion, String resourcesVersion);

  /**
   * Gets the resource of a component with exactly the given version.
   * @param componentName name of the component.
   * @param componentVersion version of the component.
   * @param resourcesVersion version of the resource.
   * @return the resource, or <code>null</code> if there is none.
   */
  UabResource getComponentResource(String componentName, String componentVersion, String resourcesVersion);

  /**
   * Gets the resource of a component in a group with exactly the given version.
   * @param componentName name of the component.
   * @param componentVersion version of the component.
   * @param resourcesGroupId group id of the resource.
   * @param resourcesVersion version of the resource.
   * @return the resource, or <code>null</code> if there is none.
   */
  UabResource getComponentResource(String componentName, String componentVersion, String resourcesGroupId,
      String resourcesVersion);

  /**
   * Gets the jar file of the resource of a component in a group with the given version.
   * @param componentName name of the component.
   * @param componentVersion version of the component.
   * @param resourcesGroupId group id of the resource.
   * @param resourcesVersion version of the resource.
   * @return the jar file, which the caller closes, or <code>null</code> if there is no such resource.
   * @throws IOException if the jar is missing or cannot be read.
   */
  JarFile getComponentResourceJarFile(String componentName, String componentVersion, String resourcesGroupId,
      String resourcesVersion) throws IOException;

  /**
   * Gets the jar file of the resource of a component with the given version.
   * @param componentName name of the component.
   * @param componentVersion version of the component.
   * @param resourcesVersion version of the resource.
   * @return the jar file, which the caller closes, or <code>null</code> if there is no such resource.
   * @throws IOException if the jar is missing or cannot be read.
   */
  JarFile getComponentResourceJarFile(String componentName, String componentVersion, String resourcesVersion)
      throws IOException;

  /**
   * Checks whether two versions are compatible (their first two numbers are equal).
   * @param version1 first version.
   * @param version2 second version.
   * @return <code>true</code> if they are compatible.
   */
  boolean areComponentVersionsCompatible(String version1, String version2);

  /**
   * Compares two versions in Maven order.
   * @param version1 first version.
   * @param version2 second version.
   * @return a negative number, zero or a positive number as the first is older, equal or newer.
   */
  int compareVersions(String version1, String version2);

  /**
   * Gets the minimum compatible component version of a resources version: 2.9 for 2.9.18.
   * @param resourcesVersion the resources version.
   * @return the compatible version, or <code>null</code> if the version has fewer than 3 numbers.
   */
  String getCompatibleComponentVersion(String resourcesVersion);
}
