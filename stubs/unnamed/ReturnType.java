// Stand-in for kotlin-reflect's KotlinType.
package unnamed;

public interface ReturnType extends PartA {
    /** The type unwrapped (a type that is already unwrapped is itself). */
    default UnwrappedType unwrap() {
        return (UnwrappedType) this;
    }
}
