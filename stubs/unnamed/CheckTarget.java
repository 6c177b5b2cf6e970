// Stand-in for the library target type that TypeCheckedAction checks (its kinds: PrimaryTarget, SecondaryTarget).
package unnamed;

public interface CheckTarget {
}
