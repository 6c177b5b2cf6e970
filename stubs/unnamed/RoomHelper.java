// Stand-in for Room's Room.databaseBuilder.
package unnamed;

import android.content.Context;

public final class RoomHelper {
    private RoomHelper() {
    }

    public static DatabaseBuilder databaseBuilder(Context context, Class<? extends RoomDatabase> type, String name) {
        return new DatabaseBuilder(context, type, name);
    }
}
