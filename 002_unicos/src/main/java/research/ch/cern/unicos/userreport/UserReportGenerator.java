package research.ch.cern.unicos.userreport;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.springframework.stereotype.Service;

/**
 * The user report: a handler on the {@link UABLogger} that prints each record it lets through, its
 * level and message, on standard output.
 */
@Service
public class UserReportGenerator
{
  /** The kinds of entries of the user report. */
  public enum type
  {
    DATA
  }

  private final Handler generationResultHandler = new Handler()
  {
    @Override
    public void publish(LogRecord record)
    {
      if (this.isLoggable(record))
      {
        System.out.println(record.getLevel() + ": " + record.getMessage());
      }
    }

    @Override
    public void flush()
    {
      System.out.flush();
    }

    @Override
    public void close()
    {
      this.flush();
    }
  };

  public UserReportGenerator()
  {
    UABLogger.getLogger().addHandler(this.generationResultHandler);
  }

  /**
   * @param level the lowest level of the records the user report shows
   */
  public void setGenerationResultHandlerLevel(Level level)
  {
    this.generationResultHandler.setLevel(level);
  }
}
