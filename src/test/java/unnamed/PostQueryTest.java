/*
 * Runs the SQL that PostQueryFactory builds on an in-memory SQLite database holding the app's
 * tables. fill creates the schema and inserts three posts. Each query comes back as a Pair of SQL
 * text and arguments, which run binds and executes, returning the first column of every row. The
 * tests compare these columns against the expected URLs or counts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.fibelatti.pinboard.core.persistence.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The post list's queries (PostQueryFactory) run on the app's schema: filters, tags, sort orders and the count. */
@RunWith(RobolectricTestRunner.class)
public class PostQueryTest {
    /**
     * create(null) opens an in-memory database, and JUnit builds a new instance per test, so each
     * test starts empty.
     */
    private final SqlConnection db = new SqlConnection(SQLiteDatabase.create(null));

    private void post(String href, String description, String time, String shared, String toread, String tags) {
        SqlStatement insert = db.prepare("insert into Posts (href, description, extended, hash, time, shared, toread, tags) values (?, ?, '', ?, ?, ?, ?, ?)");
        // href fills two slots, so each post's hash equals its URL.
        String[] values = {href, description, href, time, shared, toread, tags};
        // SQLite parameters are numbered from 1.
        for (int i = 0; i < values.length; i++) insert.bindText(i + 1, values[i]);
        insert.step();
        insert.close();
    }

    private List<String> run(Pair query) {
        SqlStatement statement = db.prepare((String) query.getFirst());
        List args = (List) query.getSecond();
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            // Integers bind as longs; every other argument binds as text.
            if (arg instanceof Integer) statement.bindLong(i + 1, (Integer) arg);
            else statement.bindText(i + 1, (String) arg);
        }
        List<String> result = new ArrayList<>();
        while (statement.step()) result.add(statement.getText(0));
        statement.close();
        return result;
    }

    private void fill() {
        // The fresh database has no tables, so this must run before any insert.
        new AppDatabase().createAllTables(db);
        post("https://a.example/kotlin", "Kotlin guide", "2024-01-02T00:00:00Z", "yes", "no", "dev kotlin");
        post("https://b.example/cake", "Cake recipe", "2024-01-03T00:00:00Z", "no", "yes", "food");
        post("https://c.example/notes", "Untitled notes", "2024-01-01T00:00:00Z", "yes", "yes", "");
    }

    @Test
    public void categoriesFilterAndSortThePosts() {
        fill();
        PostQueryFactory q = PostQueryFactory.INSTANCE_ONE;
        // Newest first by default: cake (Jan 3), kotlin (Jan 2), notes (Jan 1).
        assertEquals(List.of("https://b.example/cake", "https://a.example/kotlin", "https://c.example/notes"),
            run(q.postsQuery("", "", "", "", false, false, BackgroundContext.INSTANCE, false, 0, 0, 100)));
        // PublicVisibility keeps the two shared posts, and with 1 in place of 0 they come oldest
        // first.
        assertEquals(List.of("https://c.example/notes", "https://a.example/kotlin"),
            run(q.postsQuery("", "", "", "", false, false, PublicVisibility.INSTANCE, false, 1, 0, 100)));
        assertEquals(List.of("https://b.example/cake"),
            run(q.postsQuery("", "", "", "", false, false, PrivateVisibility.INSTANCE, true, 0, 0, 100)));
        // With the sixth argument true, only the post with empty tags remains.
        assertEquals(List.of("https://c.example/notes"),
            run(q.postsQuery("", "", "", "", false, true, BackgroundContext.INSTANCE, false, 0, 0, 100)));
        // With 2 as the last argument, only the first two of the default order come back.
        assertEquals(List.of("https://b.example/cake", "https://a.example/kotlin"),
            run(q.postsQuery("", "", "", "", false, false, BackgroundContext.INSTANCE, false, 4, 0, 2)));
    }

    @Test
    public void searchMatchesWordsAndTagsAndCountsThem() {
        fill();
        PostQueryFactory q = PostQueryFactory.INSTANCE_ONE;
        // kot matches part of the word kotlin.
        assertEquals(List.of("https://a.example/kotlin"),
            run(q.postsQuery("kot", "", "", "", false, false, BackgroundContext.INSTANCE, false, 0, 0, 100)));
        assertEquals(List.of("https://b.example/cake"),
            run(q.postsQuery("", "food", "", "", false, false, BackgroundContext.INSTANCE, false, 0, 0, 100)));
        assertEquals(List.of("1"), run(q.countQuery("cake", "", "", "", false, false, BackgroundContext.INSTANCE, false, 100)));
        // The builder extends the given select, here a count over a subquery; only the Kotlin
        // guide matches both guide and kotlin.
        assertEquals(List.of("1"), run(PostQueryFactory.buildLikeQuery(q, "select count(*) from (select hash from Posts where 1=1",
            "guide", "kotlin", "", "", true, false, false, BackgroundContext.INSTANCE, false, 0, 0, 100, 0)));
    }
}
