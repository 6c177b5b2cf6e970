/*
 * Two list density choices, Cozy then Compact, in ordinal order.
 */
package unnamed;

public enum ListDensity {
    Cozy,
    Compact;

    ListDensity() {
    }
}
