package research.ch.cern.unicos.parametershandling;

/**
 * The PLCNumber element of the application configuration schema. No job reads its content.
 */
public class PLCNumber {
}
