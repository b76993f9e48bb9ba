package research.ch.cern.unicos.parametershandling;

/**
 * The PLCName element of the application configuration schema. No job reads its content.
 */
public class PLCName {
}
