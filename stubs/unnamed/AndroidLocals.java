// Stand-in for the UI toolkit's Android composition locals: LocalContext and LocalUriHandler (the host view provides them).
package unnamed;

public final class AndroidLocals {
    public static final LocalKey CONTEXT = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    /** LocalResources: the host view provides them. */
    public static final LocalKey RESOURCES = ExtensionActionHandler.key;

    /** LocalUriHandler: the host view provides an AndroidLinkOpener. */
    public static final LocalKey URI_HANDLER = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalUriHandler not present");
    });
}
