/*
 * Lets subclasses throw any Throwable, checked ones included, without declaring it.
 */
package unnamed;

public abstract class SneakyThrowingTask {

    public abstract void run();

    public void rethrow(Throwable e) {
        throw sneakyThrow(e);
    }

    /**
     * The cast to T is erased at runtime, so t is thrown unchanged; the RuntimeException return
     * type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
