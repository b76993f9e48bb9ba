/*
 * Holds the three Maven coordinates of a sub-package as plain mutable fields, with no checks on
 * them; PackageTest turns one into the text groupId:artifactId:version through Package.convert and
 * Package.toString.
 */
package research.ch.cern.unicos.resourcespackage;

/**
 * A sub-package of a resources package: its Maven coordinates.
 */
public class SubPackage
{
  private String groupId;
  private String artifactId;
  private String version;

  public String getGroupId()
  {
    return groupId;
  }

  public void setGroupId(String groupId)
  {
    this.groupId = groupId;
  }

  public String getArtifactId()
  {
    return artifactId;
  }

  public void setArtifactId(String artifactId)
  {
    this.artifactId = artifactId;
  }

  public String getVersion()
  {
    return version;
  }

  public void setVersion(String version)
  {
    this.version = version;
  }
}
