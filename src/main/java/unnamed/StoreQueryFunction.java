/*
 * Packs many small database and string operations into one Function1, chosen by the opcode byte
 * and all driven by the single argument string. invoke casts its receiver to what the chosen
 * opcode needs: a SqlBinder for the binding cases, a SqlConnection for statements on the bookmark,
 * post, offline copy, dependency, preference and system id tables, a Post for the copy cases, or a
 * String for text building. Statement cases prepare, bind the argument as parameter 1, step and
 * close. Query cases turn rows into lists, one row object, a Boolean or a Long.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class StoreQueryFunction implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and every other value
     * falls to the default binding.
     */
    public final byte opcode;
    /**
     * The one input every branch uses, whether as a bound parameter, a column name, a copied field
     * or a text fragment.
     */
    public final String argument;

    /**
     * This constructor always builds the opcode-23 variant, which reads a single Posts row by
     * href.
     */
    public StoreQueryFunction(String argument, BookmarkStore store) {
        this.opcode = 23;
        this.argument = argument;
    }

    public StoreQueryFunction(String argument, byte opcode) {
        this.opcode = opcode;
        this.argument = argument;
    }

    /**
     * The receiver must be the type the current opcode casts it to, or a ClassCastException is
     * thrown. Branches with only side effects return Unit.INSTANCE, so every path yields an
     * Object.
     */
    @Override
    public Object invoke(final Object receiver) {
        // The whole switch is wrapped so that a checked exception from a statement call leaves
        // through rethrow as itself rather than wrapped.
        try {
            switch (this.opcode) {
                case 0:
                    SqlBindings.bindString((SqlBinder) receiver, this.argument);
                    return Unit.INSTANCE;
                case 1: {
                    SqlBinder binder = (SqlBinder) receiver;
                    // Binds the integer 1 first, then the argument string, in that order.
                    SqlBindings.bindInt(binder, 1);
                    SqlBindings.bindString(binder, this.argument);
                    return Unit.INSTANCE;
                }
                // The receiver string is only checked for null, and the result depends on the
                // argument alone, so argument "title" yields "title like ?".
                case 2:
                    ((String) receiver).getClass();
                    return this.argument.concat(" like ?");
                // Deletes bookmark rows with a matching url only while pendingSync is set; rows
                // whose pendingSync is null stay. The finally block closes the statement even when
                // bind or step throws.
                case 3: {
                    SqlConnection connection = (SqlConnection) receiver;
                    connection.getClass();
                    final SqlStatement statement = connection.prepare("delete from LinkdingBookmarks where url = ? and pendingSync is not null");
                    try {
                        statement.bindText(1, this.argument);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Deletes the bookmark row whose id equals the argument, bound as text.
                case 4: {
                    SqlConnection connection = (SqlConnection) receiver;
                    connection.getClass();
                    final SqlStatement statement = connection.prepare("delete from LinkdingBookmarks where id = ?");
                    try {
                        statement.bindText(1, this.argument);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Binds through bindText, where case 0 uses bindString.
                case 5:
                    SqlBindings.bindText((SqlBinder) receiver, this.argument);
                    return Unit.INSTANCE;
                // Binds the argument string, then binds the float 0.0 to
                // SqlConstants.PRIMARY_COLUMN after a null check on that column.
                case 6: {
                    SqlBinder binder = (SqlBinder) receiver;
                    SqlBindings.bindString(binder, this.argument);
                    SqlColumn column = SqlConstants.PRIMARY_COLUMN;
                    Float value = 0.0f;
                    SqlField field = SqlBindings.columns[13];
                    column.getClass();
                    binder.bindValue(column, value);
                    return Unit.INSTANCE;
                }
                // Collects the work_spec_id of every dependency row whose prerequisite is the
                // argument. With no rows the result is an empty list, not null.
                case 7: {
                    ((SqlConnection) receiver).getClass();
                    List<String> workspec_ids = null;
                    final SqlStatement statement = ((SqlConnection) receiver).prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, this.argument);
                        List<String> temp = new ArrayList<String>();
                        while (statement.step()) {
                            String it = statement.getText(0);
                            temp.add(it);
                        }
                        workspec_ids = temp;
                    } finally {
                        statement.close();
                    }
                    return workspec_ids;
                }
                // Returns true only when a row comes back and its COUNT(*)>0 value is non-zero; if
                // step yields no row, the result stays false.
                case 8: {
                    ((SqlConnection) receiver).getClass();
                    boolean result = false;
                    final SqlStatement statement = ((SqlConnection) receiver).prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, this.argument);
                        if (statement.step() && (int) statement.getLong(0) != 0) {
                            result = true;
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                // True when the work spec named by the argument depends on no workspec whose state
                // is anything other than 2. A spec with no dependencies at all also gives true.
                case 9: {
                    ((SqlConnection) receiver).getClass();
                    boolean result = false;
                    final SqlStatement statement = ((SqlConnection) receiver).prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        statement.bindText(1, this.argument);
                        if (statement.step() && (int) statement.getLong(0) != 0) {
                            result = true;
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                // Cases 10 to 13 return a new Post copied from the receiver, with the argument
                // placed in one constructor slot. The trailing int tells copy$default which slots
                // keep the receiver's values, so each mask has to agree with the slot that
                // receives the argument.
                case 10:
                    ((Post) receiver).getClass();
                    return Post.copy$default((Post) receiver, this.argument, null, null, null, null, null, null, null, null, null, 131070);
                case 11:
                    ((Post) receiver).getClass();
                    return Post.copy$default((Post) receiver, null, this.argument, null, null, null, null, null, null, null, null, 131069);
                case 12:
                    ((Post) receiver).getClass();
                    return Post.copy$default((Post) receiver, null, null, null, null, null, null, null, null, null, this.argument, 129023);
                case 13:
                    ((Post) receiver).getClass();
                    return Post.copy$default((Post) receiver, null, null, this.argument, null, null, null, null, null, null, null, 131067);
                // Binds the argument first and then sets kind 5. Case 15 does the same two steps
                // in the opposite order, with kind 0.
                case 14: {
                    SqlBinder binder = (SqlBinder) receiver;
                    SqlBindings.bindText(binder, this.argument);
                    SqlBindings.setKind(binder, 5);
                    return Unit.INSTANCE;
                }
                case 15: {
                    SqlBinder binder = (SqlBinder) receiver;
                    binder.getClass();
                    SqlBindings.setKind(binder, 0);
                    SqlBindings.bindText(binder, this.argument);
                    return Unit.INSTANCE;
                }
                // Removes every offline copy row stored under the app mode named by the argument.
                case 16: {
                    SqlConnection connection = (SqlConnection) receiver;
                    connection.getClass();
                    final SqlStatement statement = connection.prepare("delete from OfflineCopies where appMode = ?");
                    try {
                        statement.bindText(1, this.argument);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Column positions are looked up once before the loop and reused for every row.
                // appMode is turned back into a BookmarkSource with valueOf, and truncated is true
                // for any non-zero stored integer, so 1 gives true and 0 gives false.
                case 17: {
                    ((SqlConnection) receiver).getClass();
                    List<OfflineCopy> copies = null;
                    final SqlStatement statement = ((SqlConnection) receiver).prepare("select * from OfflineCopies where appMode = ?");
                    try {
                        statement.bindText(1, this.argument);
                        int columnIndex = SqlUtils.getColumnIndex(statement, "bookmarkId");
                        int columnIndex2 = SqlUtils.getColumnIndex(statement, "appMode");
                        int columnIndex3 = SqlUtils.getColumnIndex(statement, "url");
                        int columnIndex4 = SqlUtils.getColumnIndex(statement, "title");
                        int columnIndex5 = SqlUtils.getColumnIndex(statement, "fileName");
                        int columnIndex6 = SqlUtils.getColumnIndex(statement, "sizeBytes");
                        int columnIndex7 = SqlUtils.getColumnIndex(statement, "dateCreated");
                        int columnIndex8 = SqlUtils.getColumnIndex(statement, "truncated");
                        List<OfflineCopy> temp2 = new ArrayList<OfflineCopy>();
                        while (statement.step()) {
                            String bookmarkId = statement.getText(columnIndex);
                            String appMode = statement.getText(columnIndex2);
                            String url = statement.getText(columnIndex3);
                            String title = statement.getText(columnIndex4);
                            String fileName = statement.getText(columnIndex5);
                            long sizeBytes = statement.getLong(columnIndex6);
                            String dateCreated = statement.getText(columnIndex7);
                            boolean truncated = (int) statement.getLong(columnIndex8) != 0;
                            temp2.add(new OfflineCopy(bookmarkId, BookmarkSource.valueOf(appMode), url, title, fileName, sizeBytes, dateCreated, truncated));
                        }
                        copies = temp2;
                    } finally {
                        statement.close();
                    }
                    return copies;
                }
                // Lists the bookmarkIds of offline copies in this app mode whose id no longer
                // appears in the bookmark table. Case 19 makes the same check against the hash
                // column of Posts.
                case 18: {
                    ((SqlConnection) receiver).getClass();
                    List<String> keepIds = null;
                    final SqlStatement statement = ((SqlConnection) receiver).prepare("\n        select bookmarkId from OfflineCopies\n        where appMode = ? and bookmarkId not in (select id from LinkdingBookmarks)\n        ");
                    try {
                        statement.bindText(1, this.argument);
                        List<String> temp3 = new ArrayList<String>();
                        while (statement.step()) {
                            String it4 = statement.getText(0);
                            temp3.add(it4);
                        }
                        keepIds = temp3;
                    } finally {
                        statement.close();
                    }
                    return keepIds;
                }
                case 19: {
                    ((SqlConnection) receiver).getClass();
                    List<String> keepIds2 = null;
                    final SqlStatement statement = ((SqlConnection) receiver).prepare("\n        select bookmarkId from OfflineCopies\n        where appMode = ? and bookmarkId not in (select hash from Posts)\n        ");
                    try {
                        statement.bindText(1, this.argument);
                        List<String> temp4 = new ArrayList<String>();
                        while (statement.step()) {
                            String it5 = statement.getText(0);
                            temp4.add(it5);
                        }
                        keepIds2 = temp4;
                    } finally {
                        statement.close();
                    }
                    return keepIds2;
                }
                // Same row mapping as case 17, but ordered by dateCreated descending, as compared
                // by the database.
                case 20: {
                    ((SqlConnection) receiver).getClass();
                    List<OfflineCopy> copies2 = null;
                    final SqlStatement statement = ((SqlConnection) receiver).prepare("select * from OfflineCopies where appMode = ? order by dateCreated desc");
                    try {
                        statement.bindText(1, this.argument);
                        int columnIndex9 = SqlUtils.getColumnIndex(statement, "bookmarkId");
                        int columnIndex10 = SqlUtils.getColumnIndex(statement, "appMode");
                        int columnIndex11 = SqlUtils.getColumnIndex(statement, "url");
                        int columnIndex12 = SqlUtils.getColumnIndex(statement, "title");
                        int columnIndex13 = SqlUtils.getColumnIndex(statement, "fileName");
                        int columnIndex14 = SqlUtils.getColumnIndex(statement, "sizeBytes");
                        int columnIndex15 = SqlUtils.getColumnIndex(statement, "dateCreated");
                        int columnIndex16 = SqlUtils.getColumnIndex(statement, "truncated");
                        List<OfflineCopy> temp5 = new ArrayList<OfflineCopy>();
                        while (statement.step()) {
                            String bookmarkId2 = statement.getText(columnIndex9);
                            String appMode2 = statement.getText(columnIndex10);
                            String url2 = statement.getText(columnIndex11);
                            String title2 = statement.getText(columnIndex12);
                            String fileName2 = statement.getText(columnIndex13);
                            long sizeBytes2 = statement.getLong(columnIndex14);
                            String dateCreated2 = statement.getText(columnIndex15);
                            boolean truncated2 = (int) statement.getLong(columnIndex16) != 0;
                            temp5.add(new OfflineCopy(bookmarkId2, BookmarkSource.valueOf(appMode2), url2, title2, fileName2, sizeBytes2, dateCreated2, truncated2));
                        }
                        copies2 = temp5;
                    } finally {
                        statement.close();
                    }
                    return copies2;
                }
                // Same output as case 2: the argument followed by " like ?".
                case 21:
                    ((String) receiver).getClass();
                    return this.argument.concat(" like ?");
                case 22: {
                    SqlConnection connection = (SqlConnection) receiver;
                    connection.getClass();
                    // Deletes Posts rows by href whatever their pendingSync value; case 24 limits
                    // this to rows with pendingSync set.
                    final SqlStatement statement = connection.prepare("delete from Posts where href = ?");
                    try {
                        statement.bindText(1, this.argument);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Reads at most the first matching row and returns null when no Posts row has this
                // href. description, extended and pendingSync are checked with isNull first, so a
                // SQL NULL maps to Java null, while the other columns are read as text directly.
                // pendingSync text goes through BookmarkStore.parseSyncAction.
                case 23: {
                    ((SqlConnection) receiver).getClass();
                    Object cached = null;
                    final SqlStatement statement = ((SqlConnection) receiver).prepare("select * from Posts where href = ?");
                    try {
                        statement.bindText(1, this.argument);
                        int columnIndex17 = SqlUtils.getColumnIndex(statement, "href");
                        int columnIndex18 = SqlUtils.getColumnIndex(statement, "description");
                        int columnIndex19 = SqlUtils.getColumnIndex(statement, "extended");
                        int columnIndex20 = SqlUtils.getColumnIndex(statement, "hash");
                        int columnIndex21 = SqlUtils.getColumnIndex(statement, "time");
                        int columnIndex22 = SqlUtils.getColumnIndex(statement, "shared");
                        int columnIndex23 = SqlUtils.getColumnIndex(statement, "toread");
                        int columnIndex24 = SqlUtils.getColumnIndex(statement, "tags");
                        int columnIndex25 = SqlUtils.getColumnIndex(statement, "pendingSync");
                        if (statement.step()) {
                            String href = statement.getText(columnIndex17);
                            String description = statement.isNull(columnIndex18) ? null : statement.getText(columnIndex18);
                            String extended = statement.isNull(columnIndex19) ? null : statement.getText(columnIndex19);
                            String hash = statement.getText(columnIndex20);
                            String time = statement.getText(columnIndex21);
                            String shared = statement.getText(columnIndex22);
                            String toread = statement.getText(columnIndex23);
                            String tags = statement.getText(columnIndex24);
                            SyncAction pendingSync = statement.isNull(columnIndex25) ? null : BookmarkStore.parseSyncAction(statement.getText(columnIndex25));
                            cached = new SummaryInfo(href, description, extended, hash, time, shared, toread, tags, pendingSync);
                        }
                    } finally {
                        statement.close();
                    }
                    return cached;
                }
                case 24: {
                    SqlConnection connection = (SqlConnection) receiver;
                    connection.getClass();
                    final SqlStatement statement = connection.prepare("delete from Posts where href = ? and pendingSync is not null");
                    try {
                        statement.bindText(1, this.argument);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Returns the long_value for the key as a Long. The result is null both when the
                // key is missing and when its long_value is NULL.
                case 25: {
                    ((SqlConnection) receiver).getClass();
                    Object result = null;
                    final SqlStatement statement = ((SqlConnection) receiver).prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        statement.bindText(1, this.argument);
                        if (statement.step() && !statement.isNull(0)) {
                            result = Long.valueOf(statement.getLong(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                // Same binding as case 5.
                case 26:
                    SqlBindings.bindText((SqlBinder) receiver, this.argument);
                    return Unit.INSTANCE;
                // If BlankChecks.isBlank reports the receiver blank, the longer of receiver and
                // argument wins, with ties going to the receiver; otherwise the argument is
                // prefixed to the receiver. With argument "ab", receiver "x" gives "abx", a blank
                // receiver of length 3 is returned as is, and a blank receiver of length 1 gives
                // "ab".
                case 27: {
                    String other = (String) receiver;
                    other.getClass();
                    return BlankChecks.isBlank(other) ? other.length() >= this.argument.length() ? other : this.argument : this.argument.concat(other);
                }
                // Deletes the SystemIdInfo row for the work spec id given as the argument.
                case 28: {
                    SqlConnection connection = (SqlConnection) receiver;
                    connection.getClass();
                    final SqlStatement statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        statement.bindText(1, this.argument);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Reached for opcode values with no case of their own, including any above 28. It
                // binds the argument to SqlConstants.DEFAULT_COLUMN.
                default: {
                    SqlBinder binder = (SqlBinder) receiver;
                    SqlField[] columns = SqlBindings.columns;
                    binder.bindValue(SqlConstants.DEFAULT_COLUMN, this.argument);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // rethrow always throws, so this throw never completes; it only meets Java's rule that
            // the method must return or throw.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
