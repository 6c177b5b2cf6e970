/*
 * Menu entry whose label and icon switch to unarchive when the flag is true, otherwise archive.
 */
package unnamed;

import com.fibelatti.pinboard.R;

public final class ArchiveToggleItem extends MenuAction {
    public ArchiveToggleItem(boolean z) {
        super(z ? R.string.menu_link_unarchive : R.string.menu_link_archive, z ? MenuIcons.unarchiveIcon() : ComposeHelpers.archiveIcon());
    }
}
