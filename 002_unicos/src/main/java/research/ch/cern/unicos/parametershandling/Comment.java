package research.ch.cern.unicos.parametershandling;

/**
 * The Comment element of the application configuration schema. No job reads its content.
 */
public class Comment {
}
