/*
 * Command-line entry: takes exactly one argument, the application configuration file, records it
 * for AbsolutePathBuilder and starts the semantic verifier plugin. It exits with status 2 on wrong
 * usage and 1 when the start throws a GenerationException.
 */
package research.ch.cern.unicos.plugins.semanticverifier;

import research.ch.cern.unicos.plugins.interfaces.GenerationException;
import research.ch.cern.unicos.utilities.AbsolutePathBuilder;

/**
 * Starts the semantic verifier on an application:
 * {@code java -jar semanticverifier-1.0.0.jar <application configuration file>}.
 */
public final class SemanticVerifierMain {

  private SemanticVerifierMain() {
  }

  public static void main(String[] args) {
    if (args.length != 1) {
      System.err.println("Usage: java -jar semanticverifier-1.0.0.jar <application configuration file>");
      System.exit(2);
    }
    AbsolutePathBuilder.setApplicationConfigurationFile(args[0]);
    try {
      SemanticVerifierPlugin.getPluginManager().start();
    } catch (GenerationException e) {
      System.err.println("The semantic verification failed: " + e.getMessage());
      System.exit(1);
    }
  }
}
