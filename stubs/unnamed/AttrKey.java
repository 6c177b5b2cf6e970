// Stand-in for Ktor's AttributeKey: a named, typed key of an attribute map.
package unnamed;

public class AttrKey {
    public final String name;

    public AttrKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + name;
    }
}
