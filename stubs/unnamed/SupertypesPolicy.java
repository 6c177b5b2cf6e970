// Stand-in for kotlin-reflect's TypeCheckerState.SupertypesPolicy: how a supertype is read while walking supertypes.
package unnamed;

public abstract class SupertypesPolicy {
    public abstract SimpleTypeRef transform(TypeCheckerState state, PartA type);
}
