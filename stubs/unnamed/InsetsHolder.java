// Stand-in for the UI toolkit's WindowInsetsHolder: a view's window insets as observable values (system bars, ime, and the ime animation's source and target).
package unnamed;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap cache = new WeakHashMap();

    public final boolean consumes;
    public final InsetsValue systemBars = new InsetsValue("systemBars");
    public final InsetsValue ime = new InsetsValue("ime");
    public final InsetsValue imeSource = new InsetsValue("imeAnimationSource");
    public final InsetsValue imeTarget = new InsetsValue("imeAnimationTarget");

    public InsetsHolder(boolean consumes) {
        this.consumes = consumes;
    }

    public static void update(InsetsHolder holder, WindowInsetsData insets) {
        holder.systemBars.update(InsetsBox.convert(insets.impl.getInsets(7)));
        holder.ime.update(InsetsBox.convert(insets.impl.getInsets(8)));
    }

    /** The holder of the view that the composer composes into (WindowInsets.Companion.current). */
    public static InsetsHolder current(ComposerScope composer) {
        Object view = composer.root.owner != null ? composer.root.owner : composer.root;
        InsetsHolder holder = (InsetsHolder) cache.get(view);
        if (holder == null) {
            holder = new InsetsHolder(true);
            cache.put(view, holder);
        }
        return holder;
    }
}
