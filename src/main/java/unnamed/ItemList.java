/*
 * Wraps a list of items. When bit 1 of the spec's flags is set, the list is copied and every item
 * at an index at or beyond the limit is rebuilt with flag bit 2 and the selected mark, then
 * validated. Otherwise the spec's list is kept as it is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    public final List items;

    public ItemList(ItemSpec itemSpec) {
        itemSpec.getClass();
        List list = itemSpec.items;
        if ((itemSpec.flags & 1) == 1) {
            int limit = itemSpec.limit;
            list.getClass();

            ArrayList destination = new ArrayList(
                    CollectionUtils.collectionSizeOrDefault(list, 10));

            int index = 0;
            for (Object item : list) {
                int oldIndex = index;
                index++;
                // The index goes negative only after int overflow, which is reported rather than
                // ignored.
                if (oldIndex < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }

                ListItem element = (ListItem) item;
                // Items past the limit are rebuilt with the selected flag set.
                if (oldIndex >= limit) {
                    // For example, limit 2 over four items keeps items 0 and 1 and rebuilds items
                    // 2 and 3; limit 0 rebuilds every item.
                    ItemBuilder builder = ListItem.toBuilder(element);
                    builder.flags |= 2;
                    builder.selected = true;
                    element = builder.build();

                    // A rebuilt item that fails validation aborts construction with EmptyError.
                    if (!element.isValid()) {
                        throw new EmptyError();
                    }

                }
                destination.add(element);
            }
            list = destination;
        }
        list.getClass();
        this.items = list;
    }

    public final ListItem getItem(int position) {
        return (ListItem) items.get(position);
    }

    public ItemList(List list) {
        this.items = list;
    }

}
