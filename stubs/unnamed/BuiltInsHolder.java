// Stand-in for kotlin-reflect's TypeAttributes: the attributes of a type; EMPTY has none. COMPANION is its
// companion object.
package unnamed;

public final class BuiltInsHolder {
    public static final Object COMPANION = new Object();
    public static final BuiltInsHolder EMPTY = new BuiltInsHolder();
}
