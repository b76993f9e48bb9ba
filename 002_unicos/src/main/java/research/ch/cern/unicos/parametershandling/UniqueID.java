package research.ch.cern.unicos.parametershandling;

/**
 * The UniqueID element of the application configuration schema. No job reads its content.
 */
public class UniqueID {
}
