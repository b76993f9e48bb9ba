package research.ch.cern.unicos.parametershandling;

/**
 * The Description element of the application configuration schema. No job reads its content.
 */
public class Description {
}
