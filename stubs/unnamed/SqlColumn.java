// Stand-in for the UI toolkit's SemanticsPropertyKey: a semantics property's name.
package unnamed;

public final class SqlColumn {
    public final String name;

    public SqlColumn(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
