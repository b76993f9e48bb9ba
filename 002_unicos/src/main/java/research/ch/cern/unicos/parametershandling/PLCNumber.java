package research.ch.cern.unicos.parametershandling;

/**
 * The PLCNumber element of the application configuration schema. Its content is not read.
 */
public class PLCNumber {
}
