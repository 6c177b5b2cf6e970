// Stand-in for the UI toolkit's PointerType value class helpers: 1 touch, 2 mouse, 3 stylus, 4 eraser.
package unnamed;

public final class PointerTypes {
    public static String typeToString(int type) {
        switch (type) {
            case 1: return "Touch";
            case 2: return "Mouse";
            case 3: return "Stylus";
            case 4: return "Eraser";
            default: return "Unknown";
        }
    }

    public static String toText(int type) {
        return typeToString(type);
    }
}
