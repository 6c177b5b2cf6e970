// Stand-in for the UI toolkit's default callback of a composable parameter: takes its argument and does nothing.
package unnamed;

public final class Callbacks {
    public static final Callback defaultCallback = new Callback();

    private Callbacks() {
    }

    public static final class Callback {
        public Object apply(Object argument) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
