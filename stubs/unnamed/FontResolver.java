// Stand-in for the UI toolkit's FontFamily.Resolver: turns a font family, weight, style and synthesis into a typeface.
package unnamed;

public interface FontResolver {
    FontResolutionState resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);
}
