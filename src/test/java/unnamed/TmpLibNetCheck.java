package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.*;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TmpLibNetCheck {
    public static int runs;

    public static class CountWorker extends BackgroundWorker {
        public CountWorker(Context c, WorkerParameters p) { super(c, p); }
        @Override public Result startWork() { runs++; return Result.success(); }
    }

    public static class Db extends RoomDatabase {
        @Override public int getVersion() { return 1; }
        @Override public void createAllTables(SqlConnection c) { c.execSQL("CREATE TABLE t (id INTEGER PRIMARY KEY, name TEXT)"); }
        @Override public void dropAllTables(SqlConnection c) { c.execSQL("DROP TABLE t"); }
    }

    @Test
    public void dbAndWork() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        Db db = (Db) RoomHelper.databaseBuilder(ctx, Db.class, "x.db").build();
        String got = DbRunner.execute(db, false, true, c -> {
            SqlStatement ins = c.prepare("INSERT INTO t (id, name) VALUES (?, ?)");
            ins.bindLong(1, 7); ins.bindText(2, "seven"); ins.step(); ins.close();
            SqlStatement q = c.prepare("SELECT name, id FROM t WHERE id = ? LIMIT ?");
            q.bindLong(1, 7); q.bindLong(2, 1);
            int col = SqlUtils.getColumnIndexOrThrow(q, "name");
            String s = q.step() ? q.getText(col) + q.getLong(1) : null;
            q.close();
            return s;
        });
        assertEquals("seven7", got);
        assertEquals(Integer.valueOf(1), db.invalidation.getValue());
        WorkManager.initialize(ctx, null);
        WorkManager wm = WorkManager.getInstance(ctx);
        OneTimeWorkRequest r = new OneTimeWorkRequest.Builder(CountWorker.class).build();
        wm.enqueueUniqueWork("a", ExistingWorkPolicy.REPLACE, r);
        for (int i = 0; i < 50 && wm.getState(r.id) != WorkState.SUCCEEDED; i++) Thread.sleep(50);
        assertEquals(WorkState.SUCCEEDED, wm.getState(r.id));
        wm.enqueueUniquePeriodicWork("p", ExistingPeriodicWorkPolicy.KEEP, new PeriodicWorkRequest.Builder(CountWorker.class, 6, TimeUnit.HOURS).build());
        List<BackgroundWorker.Result> res = wm.runPeriodicWork("p");
        assertEquals(1, res.size());
        assertEquals(2, runs);
        wm.cancelUniqueWork("p");
        assertEquals(WorkState.CANCELLED, wm.getStatesForUniqueWork("p").get(0));
    }
}
