// Stand-in for kotlin-reflect's type argument marker around a KTypeProjection.
package unnamed;

public final class TypeProjectionImpl implements TypeArgument {
    public final Projection projection;

    public TypeProjectionImpl(Projection projection) {
        this.projection = projection;
    }
}
