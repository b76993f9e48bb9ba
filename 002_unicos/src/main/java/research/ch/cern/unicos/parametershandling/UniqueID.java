package research.ch.cern.unicos.parametershandling;

/**
 * The UniqueID element of the application configuration schema. Its content is not read.
 */
public class UniqueID {
}
