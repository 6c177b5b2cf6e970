package unnamed;

/** Stand-in for the library's signal thrown when a FailingAction's block returns normally. */
public final class CompletionSignal extends RuntimeException {
}
