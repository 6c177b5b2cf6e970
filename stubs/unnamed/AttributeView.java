// Stand-in for the HTML library's read view of a node's attributes.
package unnamed;

public interface AttributeView {
    int size();

    String get(String key);
}
