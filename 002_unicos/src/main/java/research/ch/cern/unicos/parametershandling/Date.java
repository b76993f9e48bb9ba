package research.ch.cern.unicos.parametershandling;

/**
 * The Date element of the application configuration schema. Its content is not read.
 */
public class Date {
}
