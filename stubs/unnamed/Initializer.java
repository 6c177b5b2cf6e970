// Stand-in for the initializer of IntegerLiteralType's supertypes (kotlin-reflect's IntegerLiteralTypeConstructor):
// Comparable of the type and, unless every possible type is unsigned, Number, both taken from the built-ins. The
// built-ins come from getConstructor (getBuiltIns in kotlin-reflect), which IntegerLiteralType cannot answer because
// it keeps no module, so this fails as that call does.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Initializer implements Function0 {
    public final IntegerLiteralType owner;

    public Initializer(IntegerLiteralType owner) {
        this.owner = owner;
    }

    /** Kind 28: the font family resolver's default-typeface function, made with the resolver (nothing calls it here). */
    public Initializer(Object resolver, byte kind) {
        this.owner = null;
    }

    @Override
    public Object invoke() {
        owner.getConstructor();
        throw new IllegalStateException("no built-ins for " + owner);
    }
}
