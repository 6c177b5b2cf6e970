// The list orders that SortType's subclasses in the first commit (DateUpdatedAscOrder, ByTitleAlphabeticalReverseSort) leave out.
package unnamed

data object ByDateAddedDesc : SortType(0, "BY_DATE_ADDED_DESC")

data object ByDateAddedAsc : SortType(1, "BY_DATE_ADDED_ASC")

data object ByDateUpdatedDesc : SortType(2, "BY_DATE_UPDATED_DESC")

data object ByTitleAlphabetical : SortType(4, "BY_TITLE_ALPHABETICAL")

/** Every order, by index. */
val SORT_TYPES: List<SortType> = listOf(
    ByDateAddedDesc, ByDateAddedAsc, ByDateUpdatedDesc, DateUpdatedAscOrder.INSTANCE, ByTitleAlphabetical,
    ByTitleAlphabeticalReverseSort.INSTANCE,
)
