package research.ch.cern.unicos.resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.apache.maven.model.Model;
import org.eclipse.aether.RepositoryException;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.graph.Dependency;
import org.eclipse.aether.resolution.ArtifactResult;
import org.eclipse.aether.resolution.DependencyResolutionException;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.resources.exceptions.ComponentNotFoundException;
import research.ch.cern.unicos.resources.exceptions.CouldNotExtractResourcesException;
import research.ch.cern.unicos.resources.exceptions.CouldNotGetResourcesManagerException;
import research.ch.cern.unicos.resources.exceptions.RepoSysException;
import research.ch.cern.unicos.resources.merge.ResourcesPackageMergeException;
import research.ch.cern.unicos.resources.merge.ResourcesPackageMerger;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.updates.registry.UabRegistry;
import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.utilities.IRegistryManager;
import research.ch.cern.unicos.utilities.JarFileExtractor;
import research.ch.cern.unicos.utilities.StreamCopier;
import research.ch.cern.unicos.utilities.UabRegistryManager;

/**
 * This class represents a class that offers operations with UAB resources. It follows a singleton architecture. 
 *
 */
@Service
@Lazy
public class ResourcesManager implements IResourcesManager
{
  private static ResourcesManager myself;
  
  IRegistryManager registryManager;
  
  @Inject
  private ComponentFinder componentFinder;
  
  @Inject
  private VersionCompatibilityCheck versionCompatibilityCheck;
  
  @Inject
  private ArtifactVersionComparator artifactVersionComparator;
  
  @Inject
  private UabResourceComparator uabResourceComparator;
  
  @Inject
  private ResourcesPackageMerger resourcesPackageMerger;
  
  /**
   * A component without a resources block yields a new empty list rather than null. This lets
   * getResources return its result directly.
   */
  Function<UabComponent, List<UabResource>> getComponentResourcesFunction = (UabComponent component) 
      ->  component.getUabResources() == null ? new ArrayList<>() : component.getUabResources().getUabResource();
  
  Function<UabComponent, List<UabResource>> getComponentSubpackageResourcesFunction = (UabComponent component) 
      ->  component.getSubPackageResources() == null ? new ArrayList<>() : component.getSubPackageResources().getUabResource();
      
  Predicate<UabComponent> componentResourcesExistPredicate = (UabComponent component)  
      -> component.getUabResources() != null;
      
  Predicate<UabComponent> componentSubpackageResourcesExistPredicate = (UabComponent component)  
      -> component.getSubPackageResources() != null;
      
  private static final String CERN_GROUPID_PREFIX = "cern.";
  
  private static final Logger LOGGER = Logger.getLogger(ResourcesManager.class.getName());
  
  /**
   * Default private constructor.
   */
  private ResourcesManager() throws CouldNotGetResourcesManagerException
  {
    try
    {
      this.registryManager = UabRegistryManager.getInstance();
      // Recording the instance here means an instance built by other means, such as the container,
      // becomes the one that getInstance returns.
      ResourcesManager.myself = this;
    }
    catch (UabRegistryManager.CouldNotGetRegistryManagerException e)
    {
      LOGGER.log(Level.SEVERE, "Exception getting the UAB registry manager instance." ,e);
      throw new CouldNotGetResourcesManagerException(e.getMessage());
    }
  }
  
  /**
   * Method to get the instance of the ResourcesManager (implements a singleton architecture)
   * @return ResourcesManager instance of the ResourcesManager.
   * @throws CouldNotGetResourcesManagerException Exception thrown when the ResourcesManager could not be 
   * instantiated.
   */
  public static IResourcesManager getInstance() throws CouldNotGetResourcesManagerException
  {
    // The null check and the creation share one lock, so concurrent first calls build a single
    // instance.
    synchronized(ResourcesManager.class)
    {
      if(ResourcesManager.myself == null) 
      {
        ResourcesManager.myself = new ResourcesManager();
        CoreManager.getCoreBeansFactory().getAutowireCapableBeanFactory().autowireBean(ResourcesManager.myself);
      }
    }
    
    return ResourcesManager.myself;
  }

  /**
   * Checks the compatibility between two versions of a resources package. 
   * @param version1 first version to check compatibility.
   * @param version2 second version to check compatibility.
   * @return <code> true</code> if the two versions are compatible. <code> false</code> otherwise.
   */
  public static boolean checkCompatibility(String version1, String version2)
  {
    // This builds its own checker rather than the injected one, because a static method cannot
    // reach instance fields.
    VersionCompatibilityCheck check = new VersionCompatibilityCheck();
    return check.apply(version1, version2);
  }
  
  /**
   * Gets the minimum compatible version for a given resource package version.
   * For version 2.9.18 it is 2.9.
   * @param resourcesVersion resources version.
   * @return minimum compatible version or <code> null</code> if the given resources version has less than 
   * 3 numbers.
   */
  public static String getCompatibleVersion(String resourcesVersion)
  {
    String[] versionSplit = resourcesVersion.split("\\.");
    if(versionSplit.length < 3) return null;
    return versionSplit[0] + "." + versionSplit[1];
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void extractResources(String path, String componentName, String componentVersion, String resourcesVersion,
      Package ... additionalPackages) throws CouldNotExtractResourcesException
  {
    UabResource resource = this.getComponentResource(componentName, componentVersion, resourcesVersion);
    if(resource == null) throw new CouldNotExtractResourcesException("The resources package wasn't found");
    this.extractResources(path, resource, additionalPackages);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void extractResources(String path, UabResource resource, Package ... additionalPackages) 
      throws CouldNotExtractResourcesException
  {
    // The merge runs only after the base package has been extracted to the same path. If
    // extraction throws, nothing is merged. An empty additionalPackages is passed on to the merger
    // unchanged.
    this.extractResources(path, resource.getGroupId(), resource.getArtifactId(), resource.getVersion());
  
    try
    {
      this.resourcesPackageMerger.merge(path, additionalPackages);
    }
    catch (ResourcesPackageMergeException e)
    {
      throw new CouldNotExtractResourcesException(e.getMessage());
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void extractResources(String path, String groupId, String artifactId, String version) 
      throws CouldNotExtractResourcesException
  {
    try
    {
      RepoSys repoSys = new RepoSys(this.registryManager.getRepositoryLocation());
      
      Artifact a = repoSys.getResolvedArtifact(groupId, artifactId, version, "jar");
      
      // Extract the resources package.
      try (JarFile jar = new JarFile(a.getFile()))
      {
        // Extraction runs before dependency resolution. If resolution fails, the package contents
        // are already in the path.
        JarFileExtractor.extract(jar, path);
      }
      
      List<Dependency> dependencies = this.resolveResourcePackageDependencies(a);
      for(Dependency dependency : dependencies)
      {
        Artifact artifact = dependency.getArtifact();
        // Only dependencies whose groupId starts with "cern." are copied; all others are resolved
        // but ignored. For path "/tmp/r" and file "x-1.0.jar" the copy goes to
        // "/tmp/r/Baseline/x-1.0.jar".
        if(artifact.getGroupId().startsWith(ResourcesManager.CERN_GROUPID_PREFIX))
        {
          // Copy the dependency into the Baseline folder.
          String destPath = path + File.separator + "Baseline" + File.separator
              + artifact.getFile().getName();
          StreamCopier.copy(new FileInputStream(artifact.getFile()), destPath);
        }
      }
    }
    catch(IOException | RepoSysException | RepositoryException e)
    {
      LOGGER.log(Level.SEVERE, "Exception extracting the UabResource.", e);
      throw new CouldNotExtractResourcesException(e.getMessage());
    }
  }
  
  private List<Dependency> resolveResourcePackageDependencies(Artifact a) 
      throws RepositoryException, RepoSysException
  {
    // This is a fresh RepoSys, separate from the caller's, so the dependency list starts out
    // holding only the package being resolved.
    RepoSys repoSys = new RepoSys(this.registryManager.getRepositoryLocation());
    
    // Get the resources package dependencies.
    repoSys.addDependency(a.getGroupId(), a.getArtifactId(), a.getVersion());
    try
    {
      // A full resolution fails if any transitive dependency is missing. The catch then retries
      // with only the "cern." artifacts that the partial result did return.
      repoSys.resolveLocalDependencies();
    }
    catch (DependencyResolutionException e)
    {
      // Clear the resources package dependencies and add the CERN dependencies that are not the resource
      // package itself.
      repoSys.clearDependencies();
      List<ArtifactResult> dependencies = e.getResult().getArtifactResults();
      for(ArtifactResult dependency : dependencies)
      {
        // An artifact from the partial result is kept unless its groupId, artifactId and version
        // are all the package's own. Null results and results without an artifact are
        // skipped.
        if(dependency != null && dependency.getArtifact() != null
            && !(dependency.getArtifact().getGroupId().equals(a.getGroupId()) 
            && dependency.getArtifact().getArtifactId().equals(a.getArtifactId())
            && dependency.getArtifact().getVersion().equals(a.getVersion())))
        {
          Artifact artifact = dependency.getArtifact();
          if(artifact.getGroupId().startsWith(ResourcesManager.CERN_GROUPID_PREFIX))
          {
            repoSys.addDependency(artifact.getGroupId(), artifact.getArtifactId(), 
                artifact.getClassifier(), artifact.getExtension(), artifact.getVersion());
          }
        }
      }
      
      // This second resolution is not caught. If it fails, the exception propagates to the caller,
      // which wraps it in CouldNotExtractResourcesException.
      repoSys.resolveLocalDependencies();
    }
    
    return repoSys.getResolvedDependencies();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<UabResource> getComponentResources(String componentName, String componentVersion)
  {
    return this.getResources(componentName, componentVersion, this.getComponentResourcesFunction,
        this.componentResourcesExistPredicate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<UabResource> getSubPackageResources(String componentName, String componentVersion)
  {
    return this.getResources(componentName, componentVersion, 
        this.getComponentSubpackageResourcesFunction, this.componentSubpackageResourcesExistPredicate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<UabResource> getComponentResourcesOrSubPackageResources(String componentName,
      String componentVersion, String resourcesId)
  {
    List<UabResource> allResources = new ArrayList<>();
    List<UabResource> filteredResources = new ArrayList<>();
    
    allResources.addAll(this.getComponentResources(componentName, componentVersion));
    allResources.addAll(this.getSubPackageResources(componentName, componentVersion));
    
    // resourcesId must be "groupId:artifactId", e.g. "cern.a:b"; the version plays no part in the
    // match. Component and subpackage resources may come from different components when the
    // fallback is used.
    allResources.stream().filter(resource -> (resource.getGroupId() + ":" + resource.getArtifactId()).equals(resourcesId))
        .forEach(resource -> filteredResources.add(resource));
    
    // Sort the resources.
    filteredResources.sort(this.uabResourceComparator);
    
    return filteredResources;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Model getResourceModel(UabResource resource)
  {
    try
    {
      RepoSys repoSys = new RepoSys(this.registryManager.getRepositoryLocation());
      return repoSys.getArtifactModel(resource.getGroupId(), resource.getArtifactId(), 
          resource.getVersion());
    }
    catch (RepoSysException e)
    {
      LOGGER.log(Level.SEVERE, "Exception getting the description of the UAB resource.", e);
      return null;
    }
  }
  
  /**
   * Gets the resources associated to the UabComponent that is indirectly retrieved in order to 
   * get the resources associated to  a componentName and componentVersion.
   * @param componentName {@link String} name of the UabComponent to get the resources of.
   * @param componentVersion {@link String} version of the UabComponent to get the resources of.
   * @param function {@link Function} that is applied for retrieving the resources to get from the 
   * previous UabComponent.
   * @param predicate {@link Predicate} applied to search for the component that has the resources to get.
   * @return {@link List} of the UabResources associated to the UabComponent retrieved. If no 
   * UabComponent is found, an empty list is returned.
   */
  private List<UabResource> getResources(String componentName, String componentVersion, Function<UabComponent, List<UabResource>> function,
      Predicate<UabComponent> predicate)
  {
    UabRegistry registryRoot = this.registryManager.getUabRegistry();

    if (registryRoot != null && componentName != null && componentVersion != null)
    {
      List<UabComponent> components = registryRoot.getUabComponents().getUabComponent();

      try
      {
        // An exact match is used even when it fails the predicate. A component that exists but has
        // no resources therefore yields an empty list and does not fall back to compatible
        // components.
        UabComponent component = this.componentFinder.findComponent(componentName, componentVersion, components);
        return function.apply(component); 
      }
      catch (ComponentNotFoundException e)
      {
        LOGGER.log(Level.FINE, e.getMessage(), e);
        
        List<UabComponent> compatibleComponents = this.componentFinder
            .findCompatibleComponents(componentName, componentVersion, components);
        
        // On fallback, only the first compatible component that passes the predicate is used.
        // Resources are never combined across several compatible components.
        Optional<UabComponent> component =  compatibleComponents.stream().filter(predicate).findFirst();
        
        if (component.isPresent())
        {
          return function.apply(component.get());
        }
        return new ArrayList<>();
      }
    }
    else
    {
      return new ArrayList<>();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<UabResource> getAllComponentResources(String artifactId)
  {
    // defines the set, an ordered set of UAB resources
    SortedSet<UabResource> resourceSet = new TreeSet<>(new UabResourceComparator());

    // "get" all components
    List<UabComponent> components = this.registryManager.getUabComponents();

    // predicate to identify if a component is the given one
    Predicate<UabComponent> matchingComponentIdPredicate = (UabComponent component) -> component.getArtifactId().equals(artifactId);

    // predicate to identify if a component has resources
    Predicate<UabComponent> hasResourcesPredicate =
        (UabComponent component) -> (component.getUabResources() != null && component.getUabResources().getUabResource() != null
            && component.getUabResources().getUabResource().size() > 0);

    // get the resources from all matching components
    components.stream().filter(matchingComponentIdPredicate).filter(hasResourcesPredicate)
        .forEach(component -> resourceSet.addAll(component.getUabResources().getUabResource()));

    return new ArrayList<>(resourceSet);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<UabResource> getComponentResources(String componentName, String componentVersion, String resourcesGroupId)
  {
    List<UabResource> resources = new ArrayList<>();
    List<UabComponent> components = null;

    UabRegistry registryRoot = this.registryManager.getUabRegistry();

    if (registryRoot != null && componentName != null && componentVersion != null)
    {
      // Assigned outside the try so that the fallback in the catch can search the same list.
      components = registryRoot.getUabComponents().getUabComponent();
      try
      {
        UabComponent component = this.componentFinder.findComponent(componentName, componentVersion, components);
        // An exact match without resources returns an empty list. It does not fall back to
        // compatible components.
        if (component.getUabResources() == null)
        {
          return resources;
        }

        return this.componentFinder.findResourcesByGroupId(resourcesGroupId, component.getUabResources().getUabResource());

      }
      catch (ComponentNotFoundException e)
      {
        LOGGER.log(Level.FINE, e.getMessage(), e);

        List<UabComponent> compatibleComponents = this.componentFinder
            .findCompatibleComponents(componentName, componentVersion, components);

        // Only the first compatible component that has a resources block is used. If it has no
        // resources in the requested group, the result is empty, even if a later component has
        // some.
        for (UabComponent component : compatibleComponents)
        {
          if (component.getUabResources() != null)
          {
            return this.componentFinder.findResourcesByGroupId(resourcesGroupId, component.getUabResources().getUabResource());
          }
        }
        return resources;
      }
    }
    else
    {
      return resources;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<UabResource> getCompatibleComponentResources(String componentName, String componentVersion)
  {
    List<UabResource> resources = this.getComponentResources(componentName, componentVersion);
    List<UabResource> compatibleResources = new ArrayList<>();

    for (UabResource resource : resources)
    {
      // Each resource is kept only if its version is compatible with the component version, which
      // is passed as the first argument.
      if (areComponentVersionsCompatible(componentVersion, resource.getVersion()))
      {
        compatibleResources.add(resource);
      }
    }

    return compatibleResources;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public UabResource getLastComponentResource(String componentName, String componentVersion)
  {
    UabResource lastVersionResource = null;
    List<UabResource> componentResources = this.getComponentResources(componentName, componentVersion);

    for (UabResource resource : componentResources)
    {
      if (lastVersionResource == null)
      {
        lastVersionResource = resource;
      }
      else
      {
        // Only a strictly greater version replaces the current one, so among equal versions the
        // first in list order wins. Returns null when the list is empty.
        if (this.artifactVersionComparator.compare(resource.getVersion(), lastVersionResource.getVersion()) > 0)
          lastVersionResource = resource;
      }
    }

    return lastVersionResource;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public UabResource getLastComponentResource(String componentName, String componentVersion, String resourcesGroupId)
  {
    List<UabResource> componentResources = this.getComponentResources(componentName, componentVersion, resourcesGroupId);
    
    if(componentResources.isEmpty())
    {
      return null;
    }
    
    // Sort the resources to get always the last one.
    componentResources.sort(this.uabResourceComparator);
    
    // Get the last resource after being sorted.
    return componentResources.get(componentResources.size() - 1);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public UabResource getLastCompatibleResource(String componentName, String componentVersion,
      String resourcesVersion)
  {
    UabResource lastVersionResource = null;
    List<UabResource> componentResources = this.getComponentResources(componentName, componentVersion);
    
    for (UabResource resource : componentResources)
    {
      if (lastVersionResource == null)
      {
        // Compatibility is checked against the requested resources version, not the component
        // version. The first compatible resource seeds the search, and later ones replace it only
        // if strictly newer.
        if (this.versionCompatibilityCheck.apply(resourcesVersion, resource.getVersion())) lastVersionResource = resource;
      }
      else
      {
        if(this.versionCompatibilityCheck.apply(resourcesVersion, resource.getVersion()))
          if(compareVersions(resource.getVersion(), lastVersionResource.getVersion()) > 0)
            lastVersionResource = resource;
      }
    }

    return lastVersionResource;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public UabResource getComponentResource(String componentName, String componentVersion, String resourcesVersion)
  {
    UabResource theResource = null;
    List<UabResource> componentResources = this.getComponentResources(componentName, componentVersion);

    for (UabResource resource : componentResources)
    {
      // Requires an exact string match, so "2.9" does not match "2.9.0". The first match in list
      // order is returned, or null if there is none.
      if (resource.getVersion().equals(resourcesVersion))
      {
        theResource = resource;
        break;
      }
    }

    return theResource;
  }

  /**
   * {@inheritDoc}
   */ 
  @Override
  public UabResource getComponentResource(String componentName, String componentVersion, String resourcesGroupId,
      String resourcesVersion)
  {
    UabResource theResource = null;
    List<UabResource> componentResources = this.getComponentResources(componentName, componentVersion, 
        resourcesGroupId);

    for (UabResource resource : componentResources)
    {
      if (resource.getVersion().equals(resourcesVersion))
      {
        theResource = resource;
        break;
      }
    }
    
    return theResource;
  }
  
  /**
   * @see research.ch.cern.unicos.resources.IResourcesManager#getComponentResourceJarFile(java.lang.String, java.lang.String, java.lang.String, java.lang.String).
   */
  @Override
  public JarFile getComponentResourceJarFile(String componentName, String componentVersion, String resourcesGroupId,
      String resourcesVersion) throws IOException
  {
    // A null resource from the lookup gives a null JarFile, not an exception.
    UabResource theResource = this.getComponentResource(componentName, componentVersion, resourcesGroupId, resourcesVersion);

    return this.getResourceJar(theResource);
  }

  /**
   * @see research.ch.cern.unicos.resources.IResourcesManager#getComponentResourceJarFile(java.lang.String, java.lang.String, java.lang.String).
   */
  @Override
  public JarFile getComponentResourceJarFile(String componentName, String componentVersion, String resourcesVersion) throws IOException
  {
    UabResource theResource = this.getComponentResource(componentName, componentVersion, resourcesVersion);
    return this.getResourceJar(theResource);
  }

  /**
   * Gets the jar file of a UAB resource.
   * @param resource {@link UabResource} to get the jar file.
   * @return the JarFile of the UabResource or <code>null</code> if the UabResource is <code>null</code>.
   * @throws IOException IO Exception thrown while reading the jar file of the UabResource.
   */
  private JarFile getResourceJar(UabResource resource) throws IOException
  {
    JarFile theFile = null;

    if (resource != null)
    {
      try
      {
        String filePath = resource.getResourceFile();
        File file = new File(filePath);
        // Checking first puts the missing path into the exception message. The caller owns the
        // returned JarFile and must close it.
        if(!file.exists()) 
          throw new FileNotFoundException("The resources file doesn't exist in the fileSystem: \n " + filePath);
        theFile = new JarFile(resource.getResourceFile());
      }
      catch (IOException e)
      {
        // Logged at FINE only and rethrown, so reporting is left to the caller.
        LOGGER.log(Level.FINE, "IO Exception getting in getResourceJar", e);
        throw e;
      }
    }

    return theFile;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean areComponentVersionsCompatible(String version1, String version2)
  {
    return this.versionCompatibilityCheck.apply(version1, version2);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int compareVersions(String version1, String version2)
  {
    return this.artifactVersionComparator.compare(version1, version2);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getCompatibleComponentVersion(String resourcesVersion)
  {
    // Returns null for versions with fewer than three dot-separated parts.
    return ResourcesManager.getCompatibleVersion(resourcesVersion);
  }
}
