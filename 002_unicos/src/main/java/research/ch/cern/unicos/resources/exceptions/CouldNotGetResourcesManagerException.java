package research.ch.cern.unicos.resources.exceptions;

/**
 * Thrown when the resources manager cannot be built.
 */
public class CouldNotGetResourcesManagerException extends Exception
{
  private static final long serialVersionUID = 518851157L;

  public CouldNotGetResourcesManagerException(String message)
  {
    super(message);
  }
}
