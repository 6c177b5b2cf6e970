// Stand-in for the library factory that ComponentHolder keeps as its default (no members are called).
package unnamed;

public final class DefaultComponentFactory {
}
