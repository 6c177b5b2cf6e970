// Stand-in for a UI toolkit default singleton that LayoutHelper keeps; no members are called.
package unnamed;

public final class SharedDefault {
}
