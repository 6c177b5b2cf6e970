package unnamed;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import com.fibelatti.pinboard.core.persistence.database.AppDatabase;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchAppDataTest {
    @Test
    public void scratch() throws Exception {
        AppDatabase db = (AppDatabase) RoomHelper.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "t.db").build();
        PostDao dao = new PostDao(db);
        dao.saveBookmarks(List.of(new LinkdingBookmarkEntity("1", "https://a.com", "Kotlin news", "d", null, null, null, null, false, true, true, "kotlin android", "2024", "2024", SyncAction.ADD)));
        assertEquals("Kotlin news", dao.findBookmark("", "https://a.com").title);
        assertEquals(1, dao.getBookmarks("select LinkdingBookmarks.* from LinkdingBookmarks where LinkdingBookmarks.rowid in (select rowid from LinkdingBookmarksFts where LinkdingBookmarksFts match ?)", List.of("andr*")).size());
        assertEquals(SyncAction.ADD, dao.getPendingSyncBookmarks().get(0).pendingSync);
        ApiServer server = new ApiServer(0, "user:T", "LT").start();
        try {
            SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", 0);
            p.edit().putString("LINKDING_INSTANCE_URL", server.linkdingUrl()).putString("LINKDING_AUTH_TOKEN", "LT")
              .putString("PINBOARD_API_BASE_URL", server.pinboardUrl()).putString("PINBOARD_AUTH_TOKEN", "user:T").apply();
            DatabaseImpl settings = new DatabaseImpl(new PreferencesStore(p), null);
            Object r = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new Config(new ApiService(new HttpClient(), settings, true), (byte) 1).createBookmark(dao.findBookmark("1", ""), cont));
            System.out.println("created " + r + " " + server.bookmarks);
            Object s = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new Config(new ApiService(new HttpClient(), settings, false), (byte) 3).addPost(new SummaryInfo("https://b.com", "B", "", "", "", "yes", "no", "x y", null), true, cont));
            System.out.println("added " + s + " " + server.posts);
        } finally { server.stop(); }
    }
}
