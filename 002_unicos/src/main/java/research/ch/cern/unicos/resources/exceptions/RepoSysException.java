package research.ch.cern.unicos.resources.exceptions;

/**
 * Thrown when the local repository cannot give an artifact or its model.
 */
public class RepoSysException extends Exception
{
  private static final long serialVersionUID = 316731739L;

  public RepoSysException(String message)
  {
    super(message);
  }
}
