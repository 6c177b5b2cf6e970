// Stand-in for Room's RoomDatabase.Builder: the database class, file name, destructive-fallback settings and callbacks.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class DatabaseBuilder {
    public final Context context;
    public final Class<? extends RoomDatabase> type;
    public final String name;
    public final LinkedHashSet<Integer> fallbackStartVersions = new LinkedHashSet<>();
    public boolean fallbackEnabled;
    public final ArrayList<Object> callbacks = new ArrayList<>();

    public DatabaseBuilder(Context context, Class<? extends RoomDatabase> type, String name) {
        this.context = context;
        this.type = type;
        this.name = name;
    }

    public RoomDatabase build() {
        RoomDatabase db;
        try {
            // Instantiates the given class itself through its no-argument constructor, unlike
            // Room, which instantiates the generated _Impl subclass.
            db = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create an instance of " + type.getName(), e);
        }
        db.open(context, name, this);
        return db;
    }
}
