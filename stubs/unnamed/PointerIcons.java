// Stand-in for the UI toolkit's pointer icons: the stylus hover icon is the platform's handwriting icon (type 1022).
package unnamed;

public final class PointerIcons {
    public static final PointerIcon stylusIcon = new AndroidPointerIcon(1022);
}
