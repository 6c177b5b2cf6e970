// Stand-in for the kotlin-reflect singleton that a copied function descriptor gets as its third constructor
// argument (in place of its original's).
package unnamed;

public final class NoResolverMapping3 {
    public static final NoResolverMapping3 INSTANCE = new NoResolverMapping3();
}
