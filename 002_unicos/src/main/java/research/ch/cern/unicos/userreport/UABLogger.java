package research.ch.cern.unicos.userreport;

import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Logger;

/**
 * The UAB logger: one instance, whose handlers make the user report and the plugins' log files.
 */
public final class UABLogger extends Logger
{
  private static final UABLogger INSTANCE = new UABLogger();

  private UABLogger()
  {
    super("UAB", null);
  }

  /**
   * @return the UAB logger
   */
  public static UABLogger getLogger()
  {
    return INSTANCE;
  }

  /**
   * Closes the file handlers of the logger and removes them.
   */
  public void closeFileHandlers()
  {
    for (Handler handler : this.getHandlers())
    {
      if (handler instanceof FileHandler)
      {
        handler.close();
        this.removeHandler(handler);
      }
    }
  }
}
