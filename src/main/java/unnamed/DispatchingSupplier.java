/*
 * A single Function0 type that picks one of about thirty unrelated jobs by its kind byte and casts
 * the payload to whatever that job needs. The jobs include simple lookups, flag updates,
 * disposals, composition bookkeeping, error-message builders, parser and database-driver
 * construction, and a class-loader resource scan. Kind 21 is special: it calls another
 * DispatchingSupplier held as its payload. Any throwable, checked ones included, is rethrown
 * unchanged. The kind and payload must match, or the cast fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.fibelatti.pinboard.features.main.MainComposeActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;

public final class DispatchingSupplier implements Function0 {
    /**
     * Chooses the switch branch in invoke; any value not named in a case, 29 or above included,
     * falls to the resource-scan default.
     */
    public final byte kind;
    public final Object payload;

    public DispatchingSupplier(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            boolean ready;
            Object result;
            Unit unit = Unit.INSTANCE;
            Object action = this.payload;

            switch (kind) {
                case 0:
                    TypedHolder tHolder = (TypedHolder) action;
                    // Reads the input method service from the target view's context; a null
                    // service fails the getClass() null check instead of returning null.
                    Object service = ((View) tHolder.getTarget()).getContext().getSystemService("input_method");
                    service.getClass();
                    return (InputMethodManager) service;
                case 1:
                    ReadyStateHolder stateHolder = (ReadyStateHolder) action;
                    // The result is true unless the flags are both ready and not closed. For
                    // example, ready and closed gives true, while ready and open gives false.
                    ready = !(stateHolder.flags.isReady() && !stateHolder.flags.isClosed());
                    return ready;
                case 2:
                    AwaitHolder valueHolder = (AwaitHolder) action;
                    // Awaits only when the value is a Deferred; any other value, null included,
                    // yields null.
                    return valueHolder.value instanceof Deferred ? ((Deferred) valueHolder.value).await() : null;
                case 3:
                    return TextConverter.convert((String) action);
                case 4:
                    LayoutNodeRef node = (LayoutNodeRef) action;
                    // Marks the layout for update and, when a lookahead delegate exists, asks it
                    // to remeasure as well.
                    node.layout.flags.needsUpdate = true;
                    LookaheadPass delegate = node.layout.lookaheadDelegate;
                    if (delegate != null) {
                        delegate.needsRemeasure = true;
                    }
                    return unit;
                case 5:
                    LookupEntry lookupEntry = (LookupEntry) action;
                    // Reading lazyValue may start its initialization. The cleanup is disposed only
                    // when that value is false and a cleanup is set.
                    if (!((Boolean) lookupEntry.lazyValue.getValue()).booleanValue() && (result = lookupEntry.cleanup) != null) {
                        ((Disposable) result).dispose();
                    }
                    return unit;
                case 6:
                    TaskHolder taskHolder = (TaskHolder) action;
                    if (taskHolder.task != null) {
                        Jobs.cancel(taskHolder.task);
                    }
                    return unit;
                case 7:
                    return new EmptyWrapper((EmptyMarker) action, 0, 0);
                case 8:
                    ViewHolder viewHolder = (ViewHolder) action;
                    return new BaseInputConnection(viewHolder.view, false);
                case 9:
                    StoreHolder storeHolder = (StoreHolder) action;
                    ValuesStore store = (ValuesStore) storeHolder.holder.store;
                    // The store enters composition only while it is not installed. A second entry
                    // while composing is already set goes through Errors2.fail.
                    if (!store.installed) {
                        if (store.composing) {
                            Errors2.fail("ManagedValuesStore tried to enter composition twice." +
                                    " Did you attempt to install the same store multiple times or" +
                                    " into two compositions?");
                        }
                        store.enterComposition();
                        // The flag is set only after enterComposition returns, so if that call
                        // throws, composing stays false.
                        store.composing = true;
                    }
                    return unit;
                case 10:
                    ((MainComposeActivity) action).permissions.requestPermission("android.permission.ACCESS_LOCAL_NETWORK");
                    return unit;
                case 11:
                    SheetHolder sheetHolder = (SheetHolder) action;
                    ready = ((SheetValue) ((ObservableState) sheetHolder.sheetState.flow).getValue()) != SheetValue.Hidden;
                    return ready;
                case 12:
                    ChangeTracker tracker = (ChangeTracker) action;
                    // Clears the dirty flag first, then drains both the added and removed queues,
                    // registering each changed state against the entry at the same index.
                    tracker.dirty = false;

                    // A HashSet means a state that shows up in both queues, or more than once, is
                    // invalidated only once.
                    HashSet<Invalidatable> invalidatables = new HashSet<>();

                    ListBuffer addedNodes = tracker.addedNodes;
                    if (addedNodes != null) {
                        Object[] addedElements = addedNodes.elements;
                        int addedSize = addedNodes.size;
                        // Element i of addedNodes is paired with entry i of addedEntries, so the
                        // two lists must be kept the same length and order.
                        for (int i = 0; i < addedSize; i++) {
                            TrackedNode trackerNode = (TrackedNode) addedElements[i];
                            ListBuffer addedEntries = tracker.addedEntries;
                            if (addedEntries == null) {
                                addedEntries = new ListBuffer();
                                tracker.addedEntries = addedEntries;
                            }
                            TrackerEntry entry = (TrackerEntry) addedEntries.get(i);
                            Invalidatable state = trackerNode.holder.state;
                            if (state.changed) {
                                ChangeTracker.register(state, entry);
                                invalidatables.add(state);
                            }
                        }
                        // Both lists are cleared together so the index pairing starts fresh on the
                        // next pass.
                        addedNodes.clear();
                        ListBuffer addedEntries = tracker.addedEntries;
                        if (addedEntries != null) {
                            addedEntries.clear();
                        }
                    }

                    ListBuffer removedNodes = tracker.removedNodes;
                    if (removedNodes != null) {
                        Object[] removedElements = removedNodes.elements;
                        int removedSize = removedNodes.size;
                        for (int i = 0; i < removedSize; i++) {
                            Invalidatable removedInv = (Invalidatable) removedElements[i];
                            ListBuffer removedEntries = tracker.removedEntries;
                            if (removedEntries == null) {
                                removedEntries = new ListBuffer();
                                tracker.removedEntries = removedEntries;
                            }
                            TrackerEntry entry = (TrackerEntry) removedEntries.get(i);
                            if (removedInv.changed) {
                                ChangeTracker.register(removedInv, entry);
                                invalidatables.add(removedInv);
                            }
                        }
                        removedNodes.clear();
                        ListBuffer removedEntries = tracker.removedEntries;
                        if (removedEntries != null) {
                            removedEntries.clear();
                        }
                    }

                    // Invalidation waits until both queues are cleared, so callbacks see the
                    // tracker already emptied.
                    for (Invalidatable inv : invalidatables) {
                        inv.invalidate();
                    }
                    return unit;
                case 13:
                    return ((ChainedSource) action).context;
                case 14:
                    return ((ReadableSource) action).read();
                case 15:
                    return (ResolvedValue) ((LazyHolder) action).holder.lazy.getValue();
                case 16:
                    Object elemResult = action;
                    // Wraps the payload as the only element of a new ReadOnlyList. Kind 21 depends
                    // on this shape.
                    ArrayList builder = new ArrayList();
                    builder.add(elemResult);
                    return new ReadOnlyList(builder);
                case 17:
                    ((EventHandler) action).handle(Signal.INSTANCE);
                    return unit;
                case 18:
                    // Builds the end-of-input parse error text from what the lexer has yet to
                    // read.
                    return "Unexpected end of input: yet to parse ".concat(((JsonLexer) action).remaining());
                case 19:
                    ((ClearableSink) action).clear();
                    return unit;
                case 20:
                    DefaultRawSource raw = (DefaultRawSource) action;
                    // A raw kind of 0 means the value is already parsed. Any other kind treats the
                    // value as an InputStream to be parsed.
                    switch (raw.kind) {
                        case 0:
                            return (ParsedResult) raw.value;
                        default:
                            InputStream stream = (InputStream) raw.value;
                            Object options = OptionsDefaults.DEFAULT;
                            DefaultDispatcher defaults = Defaults2.defaultSpec;
                            Strategy matcher = Strategy.INSTANCE;
                            Object path = IndexedHolderFactory.INSTANCE;
                            stream.getClass();
                            matcher.getClass();
                            path.getClass();
                            int bufferSize = StreamDefaults.DEFAULT_SIZE;
                            // The stream is wrapped without being read here; parsing is left to
                            // ParsedStreamImpl with the Strategy matcher.
                            ByteStream byteStream = new ByteStream(stream);
                            return new ParsedStreamImpl(byteStream, matcher);
                    }
                case 21:
                    // Calls the nested supplier right away and requires that it return a
                    // ReadOnlyList, as kind 16 does, before wrapping it.
                    ReadOnlyList bookmarksList = (ReadOnlyList) ((DispatchingSupplier) action).invoke();
                    return new Wrapped(bookmarksList);
                case 22:
                    DatabaseRequest dbRequest = (DatabaseRequest) action;
                    String fileName = dbRequest.name;
                    fileName.getClass();
                    DatabaseConfig config = (DatabaseConfig) dbRequest.holder.payload;
                    String configName = config.getDatabaseName();

                    // A null configured name stands for an in-memory database, so only the name
                    // ":memory:" is allowed. Any other request goes to Errors.fail and then
                    // returns null.
                    if (configName != null) {
                        if (!configName.equals(fileName)) {
                            // If the full paths differ, the names still match when their last path
                            // segments agree. For example, "/data/db/app.db" and "app.db" both
                            // reduce to "app.db" and are accepted, while "a/x.db" and "b/y.db" are
                            // rejected.
                            String normalizedBase = StringsKt.substringAfterLast(configName, '/', configName);
                            String normalizedReq = StringsKt.substringAfterLast(fileName, '/', fileName);
                            if (!normalizedBase.equals(normalizedReq)) {
                                DriverErrors.fail("This driver is configured to open a database named '",
                                        config.getDatabaseName(), "' but '", fileName, "' was requested.");
                                return null;
                            }
                        }
                    } else if (!fileName.equals(":memory:")) {
                        Errors.fail(StringConcat.concat("This driver is configured to open an in-memory database but a file-based named '",
                                fileName, "' was requested."));
                        return null;
                    }

                    // The database opens only after the name checks pass, and the new handle is
                    // owned by the returned SqlDriver.
                    DatabaseHandle db = config.open();
                    return new SqlDriver(db);
                case 23:
                    Token tokenToken = (Token) action;
                    // Builds the end-of-input message with the token text in single quotes.
                    return TextBuilders.close(new StringBuilder("Unexpected end of input: yet to parse '"), tokenToken.text, '\'');
                case 24:
                    PolymorphicHolder serializerHolder = (PolymorphicHolder) action;
                    // The descriptor comes from the holder, and the base type must be non-null.
                    Descriptor desc = PolymorphicDescriptors.create(serializerHolder);
                    TypeDescriptor baseType = serializerHolder.type;
                    baseType.getClass();
                    return new PolymorphicSerializer(desc, baseType);
                case 25:
                    ((Registry) action).register(Registrations.INSTANCE);
                    return unit;
                case 26:
                    return LazyFlags.resolve((LazyFlags) action);
                case 27:
                    // Snaps progress to two levels: any value of 1.0 or more gives 1.0, and
                    // anything lower, for example 0.5, gives 0.3.
                    return ((ProgressHolder) action).getProgress() >= 1.0f ? 1.0f : 0.3f;
                case 28:
                    OnPositionedDispatcher positionedDispatcher = (OnPositionedDispatcher) action;
                    // The callback is cleared before dispatch, so it is already gone while
                    // dispatch runs.
                    positionedDispatcher.callback = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        positionedDispatcher.dispatch();
                        return unit;
                    } finally {
                        // The finally block closes the trace section even if dispatch throws,
                        // keeping begin and end calls paired on this thread.
                        Trace.endSection();
                    }
                default:
                    // Lists class roots for the loader: one entry for each file-protocol root
                    // directory, then one for each JAR that carries a manifest.
                    LoaderHolder loaderHolder = (LoaderHolder) action;
                    ClassLoader loader = loaderHolder.classLoader;
                    ResourceSource interfaceMapper = loaderHolder.source;

                    // The empty name asks the loader for every root it has; URLs with a protocol
                    // other than "file" add no entry.
                    Enumeration<URL> rootResources = loader.getResources("");
                    rootResources.getClass();
                    Iterable<URL> rootList = Collections.list(rootResources);
                    rootList.getClass();

                    ArrayList classResources = new ArrayList();
                    for (URL url : rootList) {
                        ResourceEntry resource = null;
                        url.getClass();

                        if (Intrinsics.areEqual(url.getProtocol(), "file")) {
                            String prefix = ResourceLocation.ROOT;
                            URI uri = url.toURI();
                            File dir = new File(uri);
                            ResourceLocation filePkgRoot = Locations.fromFile(dir);
                            resource = new ResourceEntry(interfaceMapper, filePkgRoot);
                        }

                        if (resource != null) {
                            classResources.add(resource);
                        }
                    }

                    // A second pass finds JARs by their META-INF/MANIFEST.MF resources.
                    ArrayList libResources = new ArrayList();
                    Enumeration<URL> manifestResources = loader.getResources("META-INF/MANIFEST.MF");
                    manifestResources.getClass();
                    Iterable<URL> manifestList = Collections.list(manifestResources);
                    manifestList.getClass();

                    for (URL url : manifestList) {
                        ResourceEntry manifestResource = null;
                        url.getClass();
                        String urlStr = url.toString();
                        urlStr.getClass();

                        if (StringsKt.startsWith(urlStr, "jar:file:", false)) {
                            // Only URLs that start with "jar:file:" and contain "!" are used; all
                            // others are skipped.
                            int bangIdx = StringsKt.indexOf(urlStr, "!", 0, false);
                            if (bangIdx != -1) {
                                String prefix2 = ResourceLocation.ROOT;
                                // substring(4, bang) drops the "jar:" prefix and the inner path.
                                // For example, "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF"
                                // becomes "file:/libs/a.jar".
                                URI jarUri = URI.create(urlStr.substring(4, bangIdx));
                                File jarFile = new File(jarUri);
                                ResourceLocation baseLoc = Locations.fromFile(jarFile);
                                Duration expiry = new Duration((byte) 7);
                                JarSource jar = JarSources.create(baseLoc, interfaceMapper, expiry);
                                ResourceLocation root = LoaderHolder.JAR_ROOT;
                                manifestResource = new ResourceEntry(jar, root);
                            }
                        }

                        if (manifestResource != null) {
                            libResources.add(manifestResource);
                        }
                    }

                    // Directory entries come before JAR entries in the combined list.
                    return CollectionsKt.plus(classResources, libResources);
            }
        } catch (Throwable thrown) {
            // This one catch covers every kind, not only the resource scan.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the resource scan on unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is and the method
        // never returns normally.
        throw (T) thrown;
    }
}
