package research.ch.cern.unicos.resources;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.apache.maven.model.Model;
import org.apache.maven.model.io.xpp3.MavenXpp3Reader;
import org.apache.maven.repository.internal.MavenRepositorySystemUtils;
import org.codehaus.plexus.util.xml.pull.XmlPullParserException;
import org.eclipse.aether.DefaultRepositorySystemSession;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.collection.CollectRequest;
import org.eclipse.aether.graph.Dependency;
import org.eclipse.aether.repository.LocalRepository;
import org.eclipse.aether.resolution.ArtifactRequest;
import org.eclipse.aether.resolution.ArtifactResolutionException;
import org.eclipse.aether.resolution.DependencyRequest;
import org.eclipse.aether.resolution.DependencyResolutionException;
import org.eclipse.aether.supplier.RepositorySystemSupplier;
import org.eclipse.aether.util.artifact.JavaScopes;
import org.eclipse.aether.util.graph.visitor.PreorderNodeListGenerator;

import research.ch.cern.unicos.resources.exceptions.RepoSysException;

/**
 * Resolves artifacts and their dependencies with the Maven resolver, from a local repository folder
 * only (Maven layout, no remote repository).
 */
public class RepoSys
{
  private final RepositorySystem system = new RepositorySystemSupplier().get();
  
  private final DefaultRepositorySystemSession session = MavenRepositorySystemUtils.newSession();
  
  private final List<Dependency> dependencies = new ArrayList<>();
  
  private List<Dependency> resolvedDependencies = new ArrayList<>();

  /**
   * @param repositoryLocation the folder of the local repository
   */
  public RepoSys(String repositoryLocation)
  {
    this.session.setOffline(true);
    this.session.setLocalRepositoryManager(this.system.newLocalRepositoryManager(this.session,
        new LocalRepository(new File(repositoryLocation), "simple")));
  }

  /**
   * @return the artifact, with its file in the repository
   * @throws RepoSysException if the repository does not hold it
   */
  public Artifact getResolvedArtifact(String groupId, String artifactId, String version, String extension)
      throws RepoSysException
  {
    try
    {
      ArtifactRequest request = new ArtifactRequest(new DefaultArtifact(groupId, artifactId, extension, version), null, null);
      return this.system.resolveArtifact(this.session, request).getArtifact();
    }
    catch (ArtifactResolutionException e)
    {
      throw new RepoSysException(e.getMessage());
    }
  }

  /**
   * Adds a jar dependency to resolve.
   */
  public void addDependency(String groupId, String artifactId, String version)
  {
    this.addDependency(groupId, artifactId, "", "jar", version);
  }

  /**
   * Adds a dependency to resolve.
   */
  public void addDependency(String groupId, String artifactId, String classifier, String extension, String version)
  {
    this.dependencies.add(new Dependency(new DefaultArtifact(groupId, artifactId, classifier, extension, version),
        JavaScopes.COMPILE));
  }

  /**
   * Removes the dependencies to resolve.
   */
  public void clearDependencies()
  {
    this.dependencies.clear();
  }

  /**
   * Resolves the added dependencies and their transitive dependencies from the repository.
   * @throws DependencyResolutionException if one of them cannot be resolved; its result holds the
   * artifacts that could.
   */
  public void resolveLocalDependencies() throws DependencyResolutionException
  {
    CollectRequest collectRequest = new CollectRequest(this.dependencies, null, null);
    PreorderNodeListGenerator nodes = new PreorderNodeListGenerator();
    this.system.resolveDependencies(this.session, new DependencyRequest(collectRequest, null)).getRoot().accept(nodes);
    this.resolvedDependencies = nodes.getDependencies(false);
  }

  /**
   * @return the dependencies of the last resolution, their artifacts with their files
   */
  public List<Dependency> getResolvedDependencies()
  {
    return this.resolvedDependencies;
  }

  /**
   * @return the model read from the artifact's pom
   * @throws RepoSysException if the pom is missing or cannot be read
   */
  public Model getArtifactModel(String groupId, String artifactId, String version) throws RepoSysException
  {
    File pom = this.getResolvedArtifact(groupId, artifactId, version, "pom").getFile();
    try (Reader reader = new FileReader(pom))
    {
      return new MavenXpp3Reader().read(reader);
    }
    catch (IOException | XmlPullParserException e)
    {
      throw new RepoSysException("Could not read " + pom + ": " + e.getMessage());
    }
  }
}
