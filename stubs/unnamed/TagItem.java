package unnamed;

/** Stand-in for the UI toolkit's Modifier.Element: one element of a modifier chain. */
public interface TagItem extends Modifier3 {
}
