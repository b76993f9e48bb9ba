package research.ch.cern.unicos.resources.exceptions;

/**
 * Thrown when no component of the registry has the name and version looked for.
 */
public class ComponentNotFoundException extends Exception
{
  private static final long serialVersionUID = 365680242L;

  public ComponentNotFoundException(String message)
  {
    super(message);
  }
}
