package research.ch.cern.unicos.resources.exceptions;

/**
 * Thrown when a resources package cannot be extracted.
 */
public class CouldNotExtractResourcesException extends Exception
{
  private static final long serialVersionUID = 1008996199L;

  public CouldNotExtractResourcesException(String message)
  {
    super(message);
  }
}
