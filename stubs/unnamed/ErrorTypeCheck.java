// Stand-in for kotlin-reflect's AbstractStrictEqualityTypeChecker.strictEqualTypes: the same constructor, nullability and arguments.
package unnamed;

public final class ErrorTypeCheck {
    public static Boolean compare(TypeContext context, SimpleTypeRef a, SimpleTypeRef b) {
        return strictEqual(context, a, b);
    }

    private static boolean strictEqual(TypeContext context, PartA a, PartA b) {
        if (a == b) {
            return true;
        }
        // Compares lower bounds only, so a flexible type can match a simple one; the library
        // compares both bounds and rejects a mix.
        SimpleTypeRef lowerA = context.lowerBoundIfFlexible(a);
        SimpleTypeRef lowerB = context.lowerBoundIfFlexible(b);
        if (context.isMarkedNullable(lowerA) != context.isMarkedNullable(lowerB)
                || !context.areEqualConstructors(context.typeConstructor(lowerA), context.typeConstructor(lowerB))) {
            return false;
        }
        int count = context.argumentsCount(lowerA);
        if (count != context.argumentsCount(lowerB)) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            TypeArgumentRef x = context.getArgument(lowerA, i);
            TypeArgumentRef y = context.getArgument(lowerB, i);
            if (context.isStarProjection(x) != context.isStarProjection(y)) {
                return false;
            }
            if (!context.isStarProjection(x) && (context.argumentVariance(x) != context.argumentVariance(y)
                    || !strictEqual(context, context.argumentType(x), context.argumentType(y)))) {
                return false;
            }
        }
        return true;
    }
}
