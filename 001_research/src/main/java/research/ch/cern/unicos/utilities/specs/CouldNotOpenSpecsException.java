package research.ch.cern.unicos.utilities.specs;

/**
 * Thrown when a specification file, or its entry in a resource jar, is missing or cannot be read.
 */
public class CouldNotOpenSpecsException extends Exception {

	private static final long serialVersionUID = 4318205573452958841L;

	public CouldNotOpenSpecsException(String message) {
		super(message);
	}
}
