// Stand-in for a holder of the UI toolkit's composition locals: FONT_FAMILY_RESOLVER is LocalFontFamilyResolver.
package unnamed;

public final class CompositionLocals {
    public static final LocalKey FONT_FAMILY_RESOLVER = new LocalKey(FontFamilyResolverImpl::new);
}
