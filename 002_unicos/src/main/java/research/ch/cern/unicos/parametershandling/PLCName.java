package research.ch.cern.unicos.parametershandling;

/**
 * The PLCName element of the application configuration schema. Its content is not read.
 */
public class PLCName {
}
