package research.ch.cern.unicos.parametershandling;

/**
 * The Date element of the application configuration schema. No job reads its content.
 */
public class Date {
}
