package research.ch.cern.unicos.plugins.interfaces;

/**
 * A plugin run on an application.
 */
public interface IPlugin
{
  /**
   * @return the id of the plugin
   */
  String getId();

  /**
   * @return <code>true</code> if the semantic rules are checked when the plugin runs
   */
  boolean executeSemanticRules();

  /**
   * Runs the plugin on the application.
   * @throws GenerationException if the run fails
   */
  void start() throws GenerationException;
}
