// Stand-in for a merged factory class of the libraries: drawWith is the UI toolkit's Modifier.drawBehind, newCheckerState kotlin-reflect's createClassicTypeCheckerState.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SharedFactories {
    public static Modifier3 drawWith(Modifier3 modifier, Function1 block) {
        return modifier.then(new DrawBehindElement(block));
    }

    /** mask: bit 4 leaves the preparator, bit 8 the refiner at their defaults (types as they are). */
    public static TypeCheckerState newCheckerState(boolean errorTypesMatchAll, TypeContext context, TypePreparator preparator, int mask) {
        TypePreparator usedPreparator = (mask & 4) != 0 || preparator == null ? type -> type : preparator;
        return new TypeCheckerState(errorTypesMatchAll, context, usedPreparator, type -> type);
    }
}
