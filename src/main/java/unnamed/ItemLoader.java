/*
 * Supplies a list of items for a source when invoked: the source's record is looked up, then
 * queried in ascending or descending order.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ItemLoader implements Function0 {
	public final ItemSource source;
	public final boolean ascending;
	public final SortOrder sortOrder;

	public ItemLoader(ItemSource source, boolean ascending, SortOrder sortOrder) {
		this.source = source;
		this.ascending = ascending;
		this.sortOrder = sortOrder;
	}

	@Override
	public final Object invoke() {
		List<Object> value;

		ItemSource itemSource = source;
		SourceConfig sourceConfig = itemSource.config;

		// With no record for the configured key, the result is an empty list rather than null.
		SourceRecord record = itemSource.lookup(sourceConfig.key);
		if (record == null) {
			value = null;
		} else {
			QueryConfig queryConfig = sourceConfig.queryConfig;
			if (ascending) {
				// The same sortOrder is passed in both directions; only the ascending flag picks
				// which repository query runs.
				value = ListUtils.toList(queryConfig.repository.queryAscending(record, sortOrder));
			} else {
				value = ListUtils.toList(queryConfig.repository.queryDescending(record, sortOrder));
			}
		}
		// A null query result also becomes EmptyList.INSTANCE.
		return value == null ? EmptyList.INSTANCE : value;
	}
}
