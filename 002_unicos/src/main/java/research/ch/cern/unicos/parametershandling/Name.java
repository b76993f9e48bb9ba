package research.ch.cern.unicos.parametershandling;

/**
 * The Name element of the application configuration schema. Its content is not read.
 */
public class Name {
}
