package research.ch.cern.unicos.parametershandling;

/**
 * The Parameters element of the application configuration schema. Its content is not read.
 */
public class Parameters {
}
