package unnamed;

/** Stand-in for the library's block that a FailingAction runs. */
public interface BlockTask {
    void run();
}
