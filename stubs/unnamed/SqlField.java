// Stand-in for a delegated property of the UI toolkit's SemanticsPropertiesKt (its KProperty table entry; none is read).
package unnamed;

public interface SqlField {
}
