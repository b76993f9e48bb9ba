package research.ch.cern.unicos.core;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Holds the core Spring context, which makes the user report and the resources beans.
 */
public final class CoreManager
{
  /** The core Spring context, on the classpath. */
  private static final String CORE_CONTEXT = "spring/core-context.xml";

  private static ApplicationContext coreBeansFactory;

  private CoreManager()
  {
  }

  /**
   * @return the core Spring context, loaded on first use
   */
  public static synchronized ApplicationContext getCoreBeansFactory()
  {
    if (coreBeansFactory == null)
    {
      coreBeansFactory = new ClassPathXmlApplicationContext(CORE_CONTEXT);
    }
    return coreBeansFactory;
  }
}
