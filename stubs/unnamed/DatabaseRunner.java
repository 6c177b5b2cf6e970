// Stand-in for Room's DBUtil.performSuspending: runs a block on the database's connection (here on the caller's thread).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DatabaseRunner {
    private DatabaseRunner() {
    }

    public static Object runQuery(Continuation continuation, RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return db.useConnection(readOnly, inTransaction, block);
    }
}
