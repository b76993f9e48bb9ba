package research.ch.cern.unicos.resources.merge;

import java.io.IOException;
import java.util.jar.JarFile;

import org.springframework.stereotype.Component;

import research.ch.cern.unicos.resources.Package;
import research.ch.cern.unicos.resources.RepoSys;
import research.ch.cern.unicos.resources.exceptions.RepoSysException;
import research.ch.cern.unicos.utilities.JarFileExtractor;
import research.ch.cern.unicos.utilities.UabRegistryManager;

/**
 * Merges additional packages into extracted resources.
 */
@Component
public class ResourcesPackageMerger
{
  /**
   * Extracts the jar of each package, resolved from the registry's repository, over {@code path}.
   * @param path the folder of the extracted resources
   * @param packages the packages to merge, in order
   * @throws ResourcesPackageMergeException if a package cannot be resolved or extracted
   */
  public void merge(String path, Package... packages) throws ResourcesPackageMergeException
  {
    try
    {
      RepoSys repoSys = new RepoSys(UabRegistryManager.getInstance().getRepositoryLocation());
      for (Package p : packages)
      {
        try (JarFile jar = new JarFile(repoSys.getResolvedArtifact(p.getGroupId(), p.getArtifactId(), p.getVersion(), "jar").getFile()))
        {
          JarFileExtractor.extract(jar, path);
        }
      }
    }
    catch (UabRegistryManager.CouldNotGetRegistryManagerException | RepoSysException | IOException e)
    {
      throw new ResourcesPackageMergeException(e.getMessage());
    }
  }
}
