package research.ch.cern.unicos.parametershandling;

/**
 * The Parameters element of the application configuration schema. No job reads its content.
 */
public class Parameters {
}
