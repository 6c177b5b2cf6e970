/*
 * Result holding items with a count, position and title; the constructor stores the given list
 * without copying it.
 */
package unnamed;

import java.util.ArrayList;

public final class PagedItems implements ItemsResult {
    public final ArrayList items;
    public final int count;
    public final int position;
    public final String title;

    public PagedItems(ArrayList items, int count, int position, String title) {
        this.items = items;
        this.count = count;
        this.position = position;
        this.title = title;
    }

}
