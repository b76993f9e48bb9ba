package research.ch.cern.unicos.parametershandling;

/**
 * The Name element of the application configuration schema. No job reads its content.
 */
public class Name {
}
