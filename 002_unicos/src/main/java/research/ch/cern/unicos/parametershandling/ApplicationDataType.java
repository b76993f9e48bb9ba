package research.ch.cern.unicos.parametershandling;

/**
 * The ApplicationDataType element of the application configuration schema. Its content is not read.
 */
public class ApplicationDataType {
}
