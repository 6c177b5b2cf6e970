// Stand-ins for the UI toolkit parts that the app's files (ProviderByKind...) reach.
package unnamed

/** The UI toolkit's LazyListState: the scroll position and the info of the last layout, kept in a state. */
class ListStateStore {
    @JvmField val scrollPosition = ScrollIndex()
    @JvmField val layoutInfoState = SnapshotState(LayoutSnapshot(emptyList(), 0, false))
    fun layoutInfo() = layoutInfoState.value as LayoutSnapshot
}

/** LazyListScrollPosition: the index of the first visible item. */
class ScrollIndex {
    @JvmField var index = 0
    fun current() = index
}

/** LazyListLayoutInfo: the visible items, the item count and whether a scroll is in progress. */
class LayoutSnapshot(@JvmField val visibleItems: List<VisibleItem>, @JvmField val totalItemCount: Int, @JvmField val isActive: Boolean)

/** LazyListItemInfo: a visible item's index. */
class VisibleItem(@JvmField val index: Int)
