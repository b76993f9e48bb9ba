package research.ch.cern.unicos.parametershandling;

/**
 * The Version element of the application configuration schema. Its content is not read.
 */
public class Version {
}
