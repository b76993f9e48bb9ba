package research.ch.cern.unicos.resources.merge;

/**
 * Thrown when an additional package cannot be merged into the extracted resources.
 */
public class ResourcesPackageMergeException extends Exception
{
  private static final long serialVersionUID = 690744519L;

  public ResourcesPackageMergeException(String message)
  {
    super(message);
  }
}
