// Stand-in for kotlin-reflect's OverridingUtil as equivalence checks use it: callables of one name override each other (code 1), others are incompatible (code 2).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OverrideChecker {
    /** OverrideCompatibilityInfo: 1 overridable, 2 incompatible. */
    public static final class Result {
        private final int code;

        Result(int code) {
            this.code = code;
        }

        public int resultCode() {
            return code;
        }
    }

    public final Function2<Object, Object, Boolean> equalityAxioms;

    public OverrideChecker(Function2<Object, Object, Boolean> equalityAxioms) {
        this.equalityAxioms = equalityAxioms;
    }

    public Result checkOverride(CallableDecl superDescriptor, CallableDecl subDescriptor, ClassDecl subClass, boolean checkReturnType) {
        return new Result(superDescriptor.getName().equals(subDescriptor.getName()) ? 1 : 2);
    }
}
