package research.ch.cern.unicos.parametershandling;

/**
 * The Comment element of the application configuration schema. Its content is not read.
 */
public class Comment {
}
