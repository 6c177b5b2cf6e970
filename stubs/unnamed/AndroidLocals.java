// Stand-in for the UI toolkit's Android composition locals: LocalContext (the host view provides it).
package unnamed;

public final class AndroidLocals {
    public static final LocalKey CONTEXT = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
}
