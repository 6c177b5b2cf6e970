// Stand-in for kotlin-reflect's Nothing class as a type constructor.
package unnamed;

public final class SpecialTypes {
    public static final TypeConstructor NOTHING = new TypeConstructor() {
        @Override
        public String toString() {
            return "kotlin.Nothing";
        }
    };
}
