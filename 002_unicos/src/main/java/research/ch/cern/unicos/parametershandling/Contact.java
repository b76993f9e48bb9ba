package research.ch.cern.unicos.parametershandling;

/**
 * The Contact element of the application configuration schema. No job reads its content.
 */
public class Contact {
}
