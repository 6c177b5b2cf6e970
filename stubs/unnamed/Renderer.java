// Stand-in for a library renderer of type names, as SelectorUtils.appendTypeName uses it.
package unnamed;

public interface Renderer {
    String typeName(Class type);

    /** The UI toolkit's HorizontalDivider(modifier, thickness, color): defaults bit 1 modifier, 2 thickness (1 dp), 4 colour (the theme's outline variant). */
    static void render(BindingTarget modifier, float thickness, long color, ComposerScope composer, int changed, int defaults) {
        Dividers.line(true, modifier, thickness, color, composer, defaults);
    }
}
