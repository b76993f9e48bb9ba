package research.ch.cern.unicos.parametershandling;

/**
 * The Description element of the application configuration schema. Its content is not read.
 */
public class Description {
}
