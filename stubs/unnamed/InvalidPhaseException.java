// Stand-in for Ktor's InvalidPhaseException: a phase that a pipeline does not have.
package unnamed;

public final class InvalidPhaseException extends RuntimeException {
    public InvalidPhaseException(String message, byte kind) {
        super(message);
    }
}
