package research.ch.cern.unicos.parametershandling;

/**
 * The Contact element of the application configuration schema. Its content is not read.
 */
public class Contact {
}
