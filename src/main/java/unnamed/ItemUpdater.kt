/*
 * Builds a suspend lambda that holds every update argument except force, so a caller can run the
 * same repository update later and choose force only at that point.
 */
package unnamed

internal fun itemUpdater(
    repository: BookmarkRepository2,
    connection: SortType,
    name: String,
    items: List<String>,
    enabled: Boolean,
    visible: Boolean,
    pinned: Boolean,
    column: Column,
    selected: Boolean,
    expanded: Boolean,
    count: Int,
    flags: Short,
    position: Int,
): suspend (Boolean) -> Result<*> = { force ->
    repository.update(
        connection,
        name,
        items,
        enabled,
        visible,
        pinned,
        column,
        selected,
        expanded,
        count,
        flags,
        position,
        force,
    )
}
