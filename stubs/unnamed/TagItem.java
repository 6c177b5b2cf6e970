// Stand-in for the UI toolkit's Modifier.Element: one element of a modifier chain.
package unnamed;

public interface TagItem extends Modifier3 {
}
