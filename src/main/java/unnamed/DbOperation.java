/*
 * Implements one Function1 whose invoke performs one of many unrelated operations, chosen by a
 * kind byte fixed at construction. These cover detaching, disabling or deactivating attached
 * nodes, formatting a token position, rebuilding a client's TLS spec list, registering a listener
 * or pattern rule, reading argument values, returning SQL filter fragments, splitting tag strings,
 * and querying or deleting rows of the Posts table. The argument is cast to whatever type the
 * chosen case expects, so a caller must pass a matching object or get a ClassCastException. Any
 * throwable, checked ones included, leaves invoke unchanged through rethrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DbOperation implements Function1 {
    // selects which operation invoke performs
    public final byte kind;

    /**
     * The store argument is not kept; this constructor always selects kind 16, the pending-sync
     * query.
     */
    public DbOperation(BookmarkStore plugin) {
        this.kind = 16;
    }

    @Override
    public final Object invoke(final Object kotlinNo) {
        try {
            switch (kind) {
                case 0: {
                    ComposeNode it = (ComposeNode) kotlinNo;
                    // Guarded by isAttached, so a node that is not attached is left untouched.
                    if (it.isAttached()) {
                        it.detach();
                    }

                    return Unit.INSTANCE;
                }

                case 1: {
                    ComposeNode it = (ComposeNode) kotlinNo;
                    if (it.isAttached()) {
                        it.setEnabled(false);
                    }

                    return Unit.INSTANCE;
                }

                case 2: {
                    ComposeNode it = (ComposeNode) kotlinNo;
                    if (it.isAttached()) {
                        it.setEnabled(false);
                    }

                    return Unit.INSTANCE;
                }

                case 3: {
                    ComposeNode it = (ComposeNode) kotlinNo;
                    if (it.isAttached()) {
                        it.setActive(false);
                    }

                    return Unit.INSTANCE;
                }

                case 4: {
                    ComposeNode it = (ComposeNode) kotlinNo;
                    if (it.isAttached()) {
                        it.setActive(false);
                    }

                    return Unit.INSTANCE;
                }

                case 5: {
                    final TokenPosition it = (TokenPosition) kotlinNo;
                    // For offset 12 the builder starts as "position 12: '", and appendCharTo
                    // receives the token's text and a closing quote.
                    return MiscUtil.appendCharTo(
                            new StringBuilder("position ")
                                    .append(it.offset)
                                    .append(": '"),
                            (String) it.token.getValue(), '\'');
                }

                case 6: {
                    final ClientBuilder bar = (ClientBuilder) kotlinNo;
                    // These four extra suites are placed ahead of the base spec's own list, which
                    // is treated as empty when cipherSuiteList returns null.
                    final List requestedTypes = ListFactory.listOf(new CipherChoice[]{CipherChoice.EXTRA_SUITE_1,
                            CipherChoice.EXTRA_SUITE_2, CipherChoice.EXTRA_SUITE_3, CipherChoice.EXTRA_SUITE_4});
                    final TlsSpec configuration = TlsSpec.BASE_SPEC;
                    final Iterable preference = configuration.cipherSuiteList();
                    final ArrayList typesToLoad = CollectionUtil.concat(requestedTypes,
                            preference != null ? preference : EmptyList.INSTANCE);

                    // Copies the base spec's fields into a fresh builder, so only the cipher
                    // suites differ from the base.
                    TlsSpecBuilder builder = new TlsSpecBuilder(0);
                    builder.tls = configuration.tls;
                    builder.cipherSuites = configuration.cipherSuites;
                    builder.tlsVersions = configuration.tlsVersions;
                    builder.supportsExtensions = configuration.supportsExtensions;

                    final CipherChoice[] assetProperties = (CipherChoice[]) typesToLoad.toArray(new CipherChoice[0]);
                    builder.setCipherSuites(Arrays.copyOf(assetProperties, assetProperties.length));

                    final List assetPropertiesx = ListFactory.singleList(builder.build());
                    // The comparison has to run before specList is overwritten; routeState is
                    // reset only when the new list actually differs.
                    if (!assetPropertiesx.equals(bar.specList)) {
                        bar.routeState = null;
                    }

                    bar.specList = SharedUtils.immutableCopy(assetPropertiesx);
                    return Unit.INSTANCE;
                }

                case 7: {
                    final ListenerHost it = (ListenerHost) kotlinNo;

                    // A new callback is created and appended on each call, so invoking this twice
                    // registers two listeners.
                    final HostCallback listener = new HostCallback(it, null, (byte) 12);

                    it.listeners.add(listener);
                    return Unit.INSTANCE;
                }

                case 8: {
                    final RuleRegistry db = (RuleRegistry) kotlinNo;
                    // The greedy group runs to the last quote on the input, so
                    // {"result_code":"ok","x":"y"} captures ok","x":"y rather than ok.
                    final TextPattern pattern = new TextPattern("\"result_code\":\"(.*)\"");
                    final PatternRule migration = new PatternRule(pattern, null);

                    db.register(PostQueryFactory.INSTANCE_TWENTY_TWO, migration);
                    return Unit.INSTANCE;
                }

                case 9: {
                    final IgnoredEvent it = (IgnoredEvent) kotlinNo;
                    return Unit.INSTANCE;
                }

                case 10: {
                    final Post it = (Post) kotlinNo;
                    return it.id;
                }

                case 11: {
                    final AttachableView it = (AttachableView) kotlinNo;
                    if (it.isAttachedToWindow()) {
                        it.refresh();
                    }

                    return Unit.INSTANCE;
                }

                case 12: {
                    final Argument it = (Argument) kotlinNo;
                    return it.value;
                }

                case 13: {
                    final String it = (String) kotlinNo;
                    // The string argument is ignored; the fragment holds one ? placeholder, and no
                    // value for it is bound here.
                    return "Posts.href like ?";
                }

                case 14: {
                    final String it = (String) kotlinNo;
                    // Matches tags through the PostsFts full-text table and joins back to Posts by
                    // rowid.
                    return "Posts.rowid in (select rowid from PostsFts where tags match ?)";
                }

                case 15: {
                    final String it = (String) kotlinNo;
                    return "Posts.tags like ?";
                }

                case 16: {
                    final SqlConnection db = (SqlConnection) kotlinNo;
                    final SqlStatement statement = db.prepare("select * from Posts where pendingSync is not null");

                    final ArrayList collection;
                    try {
                        // Column indexes are looked up once, before stepping, rather than on every
                        // row.
                        final int cursor = ColumnLookup.indexOf(statement, "href");
                        final int index = ColumnLookup.indexOf(statement, "description");
                        final int index2 = ColumnLookup.indexOf(statement, "extended");
                        final int index3 = ColumnLookup.indexOf(statement, "hash");
                        final int index4 = ColumnLookup.indexOf(statement, "time");
                        final int index5 = ColumnLookup.indexOf(statement, "shared");
                        final int index6 = ColumnLookup.indexOf(statement, "toread");
                        final int index7 = ColumnLookup.indexOf(statement, "tags");
                        final int index8 = ColumnLookup.indexOf(statement, "pendingSync");
                        collection = new ArrayList();

                        while (statement.step()) {
                            final String url = statement.getText(cursor);
                            // Only title, description and pendingSync are checked with isNull; the
                            // other columns are read as text directly.
                            final String title = statement.isNull(index) ? null : statement.getText(index);
                            final String description = statement.isNull(index2) ? null : statement.getText(index2);
                            final String hash = statement.getText(index3);
                            final String index5Data = statement.getText(index4);
                            final String privacy = statement.getText(index5);
                            final String text = statement.getText(index6);
                            final String tags = statement.getText(index7);
                            // A null pendingSync gives a null action; otherwise the stored text is
                            // parsed by BookmarkStore.
                            final SyncAction syncAction = statement.isNull(index8) ? null : BookmarkStore.parseSyncAction(statement.getText(index8));

                            collection.add(new SummaryInfo(url, title, description, hash, index5Data, privacy, text, tags,
                                    syncAction));
                        }
                    } finally {
                        // Runs even when reading a row throws, so the statement is always closed;
                        // a query with no rows returns an empty list.
                        statement.close();
                    }

                    return collection;
                }

                case 17: {
                    final SqlConnection db = (SqlConnection) kotlinNo;
                    final SqlStatement statement = db.prepare("delete from Posts");

                    try {
                        // A single step executes the delete; its boolean result is not needed.
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }

                case 18: {
                    final SqlConnection db = (SqlConnection) kotlinNo;
                    // Keeps rows that still await sync and removes only the ones already synced.
                    final SqlStatement statement = db.prepare("delete from Posts where pendingSync is null");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }

                case 19: {
                    final SqlConnection db = (SqlConnection) kotlinNo;
                    final SqlStatement statement = db.prepare("select tags from Posts where tags != ''");

                    final ArrayList collection;
                    try {
                        collection = new ArrayList();

                        while (statement.step()) {
                            // The query selects a single column, so index 0 is the tags text;
                            // empty tag strings are filtered out by the SQL.
                            final String text = statement.getText(0);
                            collection.add(text);
                        }
                    } finally {
                        statement.close();
                    }

                    return collection;
                }

                case 20: {
                    final Argument it = (Argument) kotlinNo;
                    return it.value;
                }

                case 21: {
                    final String tags = (String) kotlinNo;
                    // Tags are normalized first and then split on single spaces; cases 24 and 28
                    // do the same.
                    final String unwrappedIntoTags = TagText.normalize(tags);
                    final String[] tagsDelimiter = new String[]{" "};

                    return BlankChecks.split(unwrappedIntoTags, tagsDelimiter);
                }

                case 22: {
                    final Argument it = (Argument) kotlinNo;
                    return it.value;
                }

                case 23: {
                    final Argument it = (Argument) kotlinNo;
                    return it.value;
                }

                case 24: {
                    final String it = (String) kotlinNo;
                    final String wrappedIntoTags = TagText.normalize(it);
                    final String[] tagsDelimiter = new String[]{" "};
                    return BlankChecks.split(wrappedIntoTags, tagsDelimiter);
                }

                case 25: {
                    final Argument it = (Argument) kotlinNo;
                    return it.value;
                }

                case 26: {
                    final Argument it = (Argument) kotlinNo;
                    return it.value;
                }

                case 27: {
                    final Argument it = (Argument) kotlinNo;
                    return it.value;
                }

                case 28: {
                    final String it = (String) kotlinNo;
                    final String unwrappedIntoTags = TagText.normalize(it);
                    final String[] tagsDelimiter = new String[]{" "};
                    return BlankChecks.split(unwrappedIntoTags, tagsDelimiter);
                }

                default: {
                    final Argument it = (Argument) kotlinNo;
                    return it.value;
                }
            }


        } catch (Throwable thrown) {
            // Wrapping is avoided, so the caller sees the original exception type.
            throw rethrow(thrown);
        }
    }

    public DbOperation(byte kind) {
        this.kind = kind;
    }

    // throws checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(x), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
