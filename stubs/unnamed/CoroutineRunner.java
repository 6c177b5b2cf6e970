// Stand-in for a merged holder of the UI toolkit's Material icons (placeholders, built once) and stringResource.
package unnamed;

public final class CoroutineRunner {
    /** Icons.Outlined.Person, built by its first user. */
    public static VectorIcon personIcon;

    private static VectorIcon preferences;
    private static VectorIcon advancedSearch;

    public static String stringOf(int id, ComposerScope composer) {
        return StringResources.get(id, composer);
    }

    public static String stringResource(int id, ComposerScope composer) {
        return StringResources.get(id, composer);
    }

    public static VectorIcon getPreferencesIcon() {
        if (preferences == null) {
            preferences = ActionIcons.placeholder("Settings");
        }
        return preferences;
    }

    public static VectorIcon advancedSearchIcon() {
        if (advancedSearch == null) {
            advancedSearch = ActionIcons.placeholder("ManageSearch");
        }
        return advancedSearch;
    }
}
