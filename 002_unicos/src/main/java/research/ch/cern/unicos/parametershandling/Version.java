package research.ch.cern.unicos.parametershandling;

/**
 * The Version element of the application configuration schema. No job reads its content.
 */
public class Version {
}
