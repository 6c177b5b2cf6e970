/*
 * Defines the local SQLite schema of five tables. Two of them are FTS4 full-text indexes whose
 * contents live in Posts and LinkdingBookmarks, kept current by triggers that ftsSync adds.
 * createAllTables runs the SCHEMA statements and then the triggers, and dropAllTables removes
 * every table named in TABLES. The accessors hand out DAO and store objects built over this
 * database.
 */
package com.fibelatti.pinboard.core.persistence.database;

import unnamed.LocalDao;
import unnamed.PostDao;
import unnamed.RoomDatabase;
import unnamed.SqlConnection;

/**
 * The app's database: the tables that the DAOs' SQL reads and writes, created on first open.
 */
public class AppDatabase extends RoomDatabase {
    /**
     * dropAllTables goes through this list in order, so each FTS index is dropped before the table
     * it reads from.
     */
    static final String[] TABLES = {"PostsFts", "Posts", "LinkdingBookmarksFts", "LinkdingBookmarks", "OfflineCopies"};

    /**
     * Order matters here: each content table is created before the FTS table that names it with
     * content=. OfflineCopies keys on bookmarkId and appMode together, so the same bookmark can
     * have one copy per mode.
     */
    static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS Posts (href TEXT NOT NULL, description TEXT, extended TEXT,"
            + " hash TEXT NOT NULL PRIMARY KEY, time TEXT NOT NULL, shared TEXT NOT NULL, toread TEXT NOT NULL,"
            + " tags TEXT NOT NULL, pendingSync TEXT)",
        "CREATE VIRTUAL TABLE IF NOT EXISTS PostsFts USING FTS4(href, description, extended, tags, content=`Posts`)",
        "CREATE TABLE IF NOT EXISTS LinkdingBookmarks (id TEXT NOT NULL PRIMARY KEY, url TEXT NOT NULL,"
            + " title TEXT NOT NULL, description TEXT NOT NULL, notes TEXT, websiteTitle TEXT, websiteDescription TEXT,"
            + " faviconUrl TEXT, isArchived INTEGER, unread INTEGER, shared INTEGER, tagNames TEXT,"
            + " dateAdded TEXT NOT NULL, dateModified TEXT NOT NULL, pendingSync TEXT)",
        "CREATE VIRTUAL TABLE IF NOT EXISTS LinkdingBookmarksFts USING FTS4(url, title, description, notes,"
            + " websiteTitle, websiteDescription, tagNames, content=`LinkdingBookmarks`)",
        "CREATE TABLE IF NOT EXISTS OfflineCopies (bookmarkId TEXT NOT NULL, appMode TEXT NOT NULL, url TEXT NOT NULL,"
            + " title TEXT NOT NULL, fileName TEXT NOT NULL, sizeBytes INTEGER NOT NULL, dateCreated TEXT NOT NULL,"
            + " truncated INTEGER NOT NULL, PRIMARY KEY(bookmarkId, appMode))",
    };

    /** The offline copies DAO. */
    public unnamed.ExportDao exportDao() {
        return new unnamed.OfflineCopyDao(this);
    }

    @Override
    public int getVersion() {
        return 3;
    }

    @Override
    public void createAllTables(SqlConnection connection) {
        for (String sql : SCHEMA) connection.execSQL(sql);
        // Runs after SCHEMA because the triggers refer to tables that must already exist.
        ftsSync(connection, "Posts", "PostsFts", "href, description, extended, tags");
        ftsSync(connection, "LinkdingBookmarks", "LinkdingBookmarksFts",
            "url, title, description, notes, websiteTitle, websiteDescription, tagNames");
    }

    /** Triggers that keep a content table's full-text index in step with it. */
    private static void ftsSync(SqlConnection connection, String table, String fts, String columns) {
        String delete = "DELETE FROM " + fts + " WHERE docid=old.rowid;";
        // Prefixes each column with new., so "url, title" becomes "new.url, new.title"; the
        // columns must therefore be separated by exactly a comma and one space.
        String insert = "INSERT INTO " + fts + "(docid, " + columns + ") VALUES (new.rowid, new."
            + columns.replace(", ", ", new.") + ");";
        // An update is indexed as a delete of the old rowid before it and an insert of the new
        // values after it, so the index never keeps a stale entry.
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS " + fts + "_BU BEFORE UPDATE ON " + table + " BEGIN " + delete + " END");
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS " + fts + "_BD BEFORE DELETE ON " + table + " BEGIN " + delete + " END");
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS " + fts + "_AU AFTER UPDATE ON " + table + " BEGIN " + insert + " END");
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS " + fts + "_AI AFTER INSERT ON " + table + " BEGIN " + insert + " END");
    }

    @Override
    public void dropAllTables(SqlConnection connection) {
        for (String table : TABLES) connection.execSQL("DROP TABLE IF EXISTS " + table);
    }

    /** The Linkding bookmarks. */
    public PostDao postDao() {
        return new PostDao(this);
    }

    /** The Pinboard bookmarks. */
    public unnamed.BookmarkStore bookmarkStore() {
        return new unnamed.BookmarkStore(this);
    }

    /** The offline copies. */
    public LocalDao localDao() {
        return new LocalDao(this);
    }
}
