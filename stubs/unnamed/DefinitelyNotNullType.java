// Stand-in for kotlin-reflect's DefinitelyNotNullType: T & Any, around its original type.
package unnamed;

public abstract class DefinitelyNotNullType implements SimpleType {
    public SimpleType original;
}
