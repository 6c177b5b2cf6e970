// Stand-in for a holder of the UI toolkit's composition locals: FONT_FAMILY_RESOLVER is LocalFontFamilyResolver, density LocalDensity.
package unnamed;

public final class CompositionLocals {
    public static final LocalKey FONT_FAMILY_RESOLVER = new LocalKey(FontFamilyResolverImpl::new);

    /** LocalDensity: the host view provides its root node. */
    public static final LocalKey density = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });
    public static final LocalKey LocalDensity = density;
}
