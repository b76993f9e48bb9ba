package research.ch.cern.unicos.parametershandling;

/**
 * The ConfigInfo element of the application configuration schema. Its content is not read.
 */
public class ConfigInfo {
}
