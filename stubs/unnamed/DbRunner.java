// Stand-in for Room's DBUtil.performBlocking: runs a block on the database's connection.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DbRunner {
    private DbRunner() {
    }

    public static <R> R execute(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1<SqlConnection, R> block) {
        return db.useConnection(readOnly, inTransaction, block);
    }
}
