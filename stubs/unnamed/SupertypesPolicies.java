// Stand-in for kotlin-reflect's SupertypesPolicy objects: None (not walked further), LowerIfFlexible, UpperIfFlexible.
package unnamed;

/**
 * NONE throws on any transform; the other two ask the state's context for the lower or upper
 * bound.
 */
public final class SupertypesPolicies {
    public static final SupertypesPolicy NONE = new SupertypesPolicy() {
        @Override
        public SimpleTypeRef transform(TypeCheckerState state, PartA type) {
            throw new UnsupportedOperationException("Should not be called");
        }
    };

    public static final SupertypesPolicy LOWER_IF_FLEXIBLE = new SupertypesPolicy() {
        @Override
        public SimpleTypeRef transform(TypeCheckerState state, PartA type) {
            return state.context.lowerBoundIfFlexible(type);
        }
    };

    public static final SupertypesPolicy UPPER_IF_FLEXIBLE = new SupertypesPolicy() {
        @Override
        public SimpleTypeRef transform(TypeCheckerState state, PartA type) {
            return state.context.upperBoundIfFlexible(type);
        }
    };
}
