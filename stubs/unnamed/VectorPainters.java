// Stand-in for the UI toolkit's rememberVectorPainter: the painter of an ImageVector, remembered while the icon stays the same.
package unnamed;

public final class VectorPainters {
    public static IconPainter rememberPainter(VectorIcon icon, ComposerScope composer) {
        boolean changed = composer.changed(icon);
        Object painter = composer.rememberedValue();
        if (changed || painter == SlotMarkers.empty) {
            painter = new IconPainter(icon);
            composer.updateRememberedValue(painter);
        }
        return (IconPainter) painter;
    }
}
