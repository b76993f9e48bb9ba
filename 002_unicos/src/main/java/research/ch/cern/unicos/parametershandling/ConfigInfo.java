package research.ch.cern.unicos.parametershandling;

/**
 * The ConfigInfo element of the application configuration schema. No job reads its content.
 */
public class ConfigInfo {
}
