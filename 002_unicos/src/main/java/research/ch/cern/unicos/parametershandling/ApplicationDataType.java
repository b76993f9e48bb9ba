package research.ch.cern.unicos.parametershandling;

/**
 * The ApplicationDataType element of the application configuration schema. No job reads its content.
 */
public class ApplicationDataType {
}
