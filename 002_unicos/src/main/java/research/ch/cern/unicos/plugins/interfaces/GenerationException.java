package research.ch.cern.unicos.plugins.interfaces;

/**
 * Thrown when a plugin run fails; the message gives the reason.
 */
public class GenerationException extends Exception
{
  private static final long serialVersionUID = 421867705L;

  public GenerationException(String message)
  {
    super(message);
  }
}
