/*
 * Gathers static helpers and two instance members for an Android app written against Kotlin and
 * Compose-style runtime classes. The helpers cover URL-style percent encoding and decoding,
 * charset encoding, reflective property accessors, Kotlin type expansion, theming for dialogs and
 * views, building a grouped navigation menu, and composer helpers that collect a flow into
 * remembered state. The shared state is small. CACHE_LOCK lets trySetValue and awaitValue read and
 * swap a ListStateRecord's version and value together. Icons built on first use are cached in
 * static fields of other classes. percentEncode and percentDecode share isPercentEncoded and
 * HEX_DIGITS, collectAsState, rememberContentState and rememberStateValue all end in
 * rememberDerived, and expandType, getClassicType and expandCapturedType call one another.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.fibelatti.pinboard.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class StringUtils {

    /**
     * Composable lambda singletons created once in the static initializer; each pairs a fixed
     * integer with a body object built from a small byte argument.
     */
    public static final ComposableLambda clockKeyA;

    public static final ComposableLambda clockKeyB;

    public static final ComposableLambda fadeKey;

    public static final ComposableLambda slideKey;

    public static final ComposableLambda scaleKey;

    public static final ComposableLambda rotateKey;

    public static final Object TAG_LOCK;

    /**
     * wrapWithStyle reads index 0 as the platform theme and index 1 as the app theme, so the order
     * of this array is part of that method's logic.
     */
    public static final int[] THEME_ATTRS;

    /**
     * Holds a single attribute, read back at index 0 by wrapWithStyle.
     */
    public static final int[] OVERLAY_ATTRS;

    public static final Duration EMPTY_SHAPE;

    public static final ModifierFactory DEFAULT_MODIFIER;

    /**
     * Guards the version and value of ListStateRecord slots; trySetValue writes under it and
     * awaitValue reads under it, so both always see a matching version and value pair.
     */
    public static final Object CACHE_LOCK;

    /**
     * Uppercase hex digits indexed by a 4-bit value; percentEncode writes each escaped byte as '%'
     * followed by the digit for its high nibble and then the digit for its low nibble.
     */
    public static final char[] HEX_DIGITS;

    static {
        // Every static field is assigned here once, at class initialization, before any static
        // method of the class can run.
        clockKeyA = new ComposableLambda(-1802639881, false, new EmptyContentBody((byte) 9));
        clockKeyB = new ComposableLambda(1202849115, false, new EmptyContentBody((byte) 10));
        fadeKey = new ComposableLambda(-321398944, false, new EmptyContentBody((byte) 0));
        slideKey = new ComposableLambda(1485770993, false, new EmptyContentBody((byte) 11));
        scaleKey = new ComposableLambda(1798434536, false, new EmptyContentBody((byte) 12));
        rotateKey = new ComposableLambda(1617266367, false, new ActionDispatcher3((byte) 14));
        TAG_LOCK = new Object();
        THEME_ATTRS = new int[]{android.R.attr.theme, R.attr.theme};
        OVERLAY_ATTRS = new int[]{ R.attr.materialThemeOverlay };
        EMPTY_SHAPE = new Duration((byte) 0);
        DEFAULT_MODIFIER = new ModifierFactory((byte) 2);
        CACHE_LOCK = new Object();
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }
    /**
     * Compare-and-set on a record. The write succeeds only while the record's version still equals
     * oldVersion, the version the caller read earlier. On success the value is replaced, writes
     * grows by one when isNewWrite is true, and version grows by one so any other writer holding
     * the old version fails. Example: with version 4, a call with oldVersion 4 stores the value
     * and leaves version 5; a second call with oldVersion 4 then returns false and changes
     * nothing.
     */
    public static final boolean trySetValue(
            final ListStateRecord slotState,
            final int oldVersion,
            final PersistentValues value,
            final boolean isNewWrite) {
        // Holding CACHE_LOCK turns the version check and the up to three field writes into one
        // step for every caller that takes the same lock.
        synchronized (CACHE_LOCK) {
            int version = slotState.version;

            if (version != oldVersion) {
                return false;
            } else {
                slotState.value = value;
                if (isNewWrite) {
                    slotState.writes = slotState.writes + 1;
                }
                slotState.version = version + 1;

                return true;
            }
        }
    }
    /**
     * Two nulls are equal, and a null first argument against a non-null second is not. Otherwise
     * the first argument's equals decides, which means a null second argument is passed to that
     * equals.
     */
    public static boolean equalsNullSafe(final Object obj1, final Object obj2) {
        if (obj1 == null) {
            return obj2 == null;
        }

        return obj1.equals(obj2);
    }
    /** The same null-safe equality as other compiled files call it. */
    public static boolean equalsNullable(final Object obj1, final Object obj2) {
        return equalsNullSafe(obj1, obj2);
    }

    /**
     * Another entry point to equalsNullSafe, with identical results.
     */
    public static boolean areEqual(final Object obj1, final Object obj2) {
        return equalsNullSafe(obj1, obj2);
    }

    /**
     * Delegates to Kotlin's isBlank, which is true for an empty sequence or one made only of
     * whitespace characters.
     */
    public static boolean isBlank(final CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** collectAsStateWithLifecycle of a flow: a StateFlow starts from its current value, any other flow from null. */
    public static MutableState collectAsState(final Flow flow, final ComposerScope composer) {
        return rememberContentState(flow, flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null, composer, 0);
    }

    /**
     * Each concrete subclass supplies its own title; none of the static members here read it.
     */
    public abstract String getTitle();

    /**
     * Finds the classifier behind a type and returns its simple default type. When the type has no
     * direct classifier, the upper class of its flexible bound is tried; failing that, the
     * classifier lookup is repeated and must then be non-null. When no simple type exists, a
     * ReturnType that passes FlexibleChecker.isDefinitelyNullable is unwrapped through its first
     * type argument and resolved recursively. Every other case returns null.
     */
    public static final ClassifierRef getClassicType(final PartA type) {
        ClassDescriptorRef classifier = ClassicTypes.getClassifier(type);
        if (classifier == null) {
            FlexibleBound fb = ClassicTypes.getFlexibleBound(type);
            if(fb != null) {
                classifier = ClassicTypes.getUpperClass(fb);
                if (classifier == null) {
                    classifier = ClassicTypes.getClassifier(type);
                    // Here and throughout the class, a bare getClass() call serves only as a null
                    // check: it throws NullPointerException when the value is null and otherwise
                    // has no effect.
                    classifier.getClass();
                }
            }else {
                classifier = ClassicTypes.getClassifier(type);
                classifier.getClass();
            }
        }
        ClassicType st = ClassicTypes.asSimpleType(ClassicTypes.toDefaultType(classifier));
        if (st == null) {
            boolean checker;
            // Inputs that are not ReturnType are logged as unhandled and count as failing the
            // check, which leads to a null result.
            if (type instanceof ReturnType) {
                checker = FlexibleChecker.isDefinitelyNullable((ReturnType) type);
            } else {
                StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                        .append(type)
                        .append(", ");
                final Class clazz = type.getClass();
                Logger.error(SelectorUtils.appendTypeName(ClassLookup.INSTANCE, clazz, builder));
                checker = false;
            }
            if (checker) {
                // Only the first type argument is considered; Kotlin's first throws
                // NoSuchElementException when the argument list is empty.
                TypeArgument singleType = (TypeArgument) CollectionsKt.first(ClassicTypes.getTypeArguments(type));
                singleType.getClass();
                UnwrappedType argumentType;
                // A nullable-builtin argument ends the unwrapping, and the method returns null.
                if (ClassicTypes.isNullableBuiltin(singleType)) {
                    argumentType = null;
                } else {
                    if (!(singleType instanceof ProjectionWrapper)) {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(singleType)
                                .append(", ");
                        final Class clazz = singleType.getClass();
                        Logger.error(SelectorUtils.appendTypeName(ClassLookup.INSTANCE, clazz, builder));
                        return null;
                    }
                    // A projection is unwrapped to its underlying type, which then goes through
                    // getClassicType again from the top.
                    argumentType = ((ProjectionWrapper) singleType).getType().unwrap();
                }

                if (argumentType != null) {
                    return getClassicType(argumentType);
                }
            }
            return null;
        }
        return st;
    }
    /**
     * Builds a spring spec from fixed arguments through ClassFlags.createSpring and chains a
     * SpringModifier after the given modifier, once that modifier has gone through
     * ModifierUtils.asModifier.
     */
    public static Modifier3 applyFadeIn(final Modifier3 modifier) {
        final Map defaults = MapHolder.DEFAULTS;
        final SpringSpec spring = ClassFlags.createSpring(
                0.0F,
                400.0F,
                new PackedSize(4294967297L),
                1);
        return ModifierUtils.asModifier(modifier).then(new SpringModifier(spring));
    }
    /**
     * Returns four lists in a fixed order: navigation entries, collection entries, preference
     * entries and about entries. The source decides which optional entries appear: any source
     * except NO_API adds public and private, LINKDING adds archived, and PINBOARD adds popular and
     * notes. Example: for PINBOARD the first list holds all, recent, public, private, unread,
     * untagged and popular (seven entries), and the second holds offline copies, saved filters,
     * tags and notes (four entries).
     */
    public static final List buildMenuItems(final BookmarkSource source) {
        // The builder lists are finished by CollectionsKt.build, so every conditional add must
        // happen before that call.
        List navigationItems = CollectionsKt.createListBuilder();
        MenuEntry all = createMenuItem(
                R.string.menu_navigation_all,
                ComposeHelpers.bookmarksIcon(),
                AllCategory.INSTANCE,
                true);
        navigationItems.add(all);
        MenuEntry recent = createMenuItem(
                R.string.menu_navigation_recent,
                ComposeHelpers.bookmarksIcon(),
                RecentCategory.INSTANCE,
                false);
        navigationItems.add(recent);

        // Every source other than NO_API gets the public and private entries, placed between
        // recent and unread.
        if (BookmarkSource.NO_API != source) {
            MenuEntry pub = createMenuItem(
                    R.string.menu_navigation_public,
                    ComposeHelpers.bookmarksIcon(),
                    PublicCategory.INSTANCE,
                    false);
            navigationItems.add(pub);
            MenuEntry pri = createMenuItem(
                    R.string.menu_navigation_private,
                    ComposeHelpers.bookmarksIcon(),
                    PrivateCategory.INSTANCE,
                    false);
            navigationItems.add(pri);
        }
        MenuEntry unread = createMenuItem(
                R.string.menu_navigation_unread,
                ComposeHelpers.bookmarksIcon(),
                UnreadCategory.INSTANCE,
                true);
        navigationItems.add(unread);
        MenuEntry untagged = createMenuItem(
                R.string.menu_navigation_untagged,
                ComposeHelpers.bookmarksIcon(),
                UntaggedCategory.INSTANCE,
                false);
        navigationItems.add(untagged);

        if (BookmarkSource.LINKDING == source) {
            MenuEntry archived = createMenuItem(
                    R.string.menu_navigation_archived,
                    ComposeHelpers.bookmarksIcon(),
                    ReadLaterCategory.INSTANCE,
                    true);
            navigationItems.add(archived);
        }
        if (BookmarkSource.PINBOARD == source) {
            MenuEntry popular = createMenuItem(
                    R.string.menu_navigation_popular,
                    ComposeHelpers.bookmarksIcon(),
                    PopularIcon.INSTANCE,
                    false);
            navigationItems.add(popular);
        }

        // From here on the navigation group is fixed; the collections group is built the same way
        // with its own builder.
        List resources = CollectionsKt.build(navigationItems);
        List collectionsItems = CollectionsKt.createListBuilder();
        MenuEntry offline = createMenuItem(
                R.string.menu_navigation_offline_copies,
                CssEscaper.offlineCopyIcon(),
                OfflineCopiesIcon.INSTANCE,
                true
        );
        collectionsItems.add(offline);
        MenuEntry fil = createMenuItem(
                R.string.menu_navigation_saved_filters,
                SavedFiltersIcons.getSavedFiltersIcon(),
                SavedFiltersIcon.INSTANCE,
                true);
        collectionsItems.add(fil);
        MenuEntry tag = createMenuItem(
                R.string.menu_navigation_tags,
                UuidSource.getTagsIcon(),
                TagsIcon.INSTANCE,
                true);
        collectionsItems.add(tag);

        if (BookmarkSource.PINBOARD == source) {
            MenuEntry notes = createMenuItem(
                    R.string.menu_navigation_notes,
                    SharedHelpers.getNotesIcon(),
                    NotesIcon.INSTANCE,
                    true);
            collectionsItems.add(notes);
        }

        List collections = CollectionsKt.build(collectionsItems);
        MenuEntry prefs = createMenuItem(
                R.string.menu_navigation_preferences,
                CoroutineRunner.getPreferencesIcon(),
                PreferencesIcon.INSTANCE,
                true);

        // Icons are built once and cached in their holders.
        VectorIcon personIcon = CoroutineRunner.personIcon;
        if (personIcon == null) {
            // The head is one closed loop of four cubic curves through (16,7), (12,11), (8,7) and
            // (12,3), which approximates a circle of radius 4 around (12,7).
            ImageVectorBuilder builder = new ImageVectorBuilder("Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            SolidBrush brush = new SolidBrush(-72057594037927936L);
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new MoveTo(16.0F, 7.0F));
            nodes.add(new CurveTo(16.0F, 9.209F, 14.209F, 11.0F, 12.0F, 11.0F));
            nodes.add(new CurveTo(9.791F, 11.0F, 8.0F, 9.209F, 8.0F, 7.0F));
            nodes.add(new CurveTo(8.0F, 4.791F, 9.791F, 3.0F, 12.0F, 3.0F));
            nodes.add(new CurveTo(14.209F, 3.0F, 16.0F, 4.791F, 16.0F, 7.0F));
            // The same ClosePath singleton ends both the head path and the body path.
            ClosePath close = ClosePath.INSTANCE;
            nodes.add(close);
            ImageVectorBuilder.addPath(builder, nodes, null, brush, 2.0F, 1, 1, 4.0F);
            SolidBrush brush1 = new SolidBrush(-72057594037927936L);
            ArrayList nodes1 = new ArrayList<>(32);
            // The body runs from (12,14) down to the line y = 21 between x = 5 and x = 19 and
            // closes back to its start.
            nodes1.add(new MoveTo(12.0F, 14.0F));
            nodes1.add(new CurveTo(8.134F, 14.0F, 5.0F, 17.134F, 5.0F, 21.0F));
            nodes1.add(new HorizontalLineTo(19.0F));
            nodes1.add(new CurveTo(19.0F, 17.134F, 15.866F, 14.0F, 12.0F, 14.0F));
            nodes1.add(close);
            // Both paths are added with the same kind of brush and the same trailing numeric
            // arguments; only the node lists differ.
            ImageVectorBuilder.addPath(builder, nodes1, null, brush1, 2.0F, 1, 1, 4.0F);
            personIcon = builder.build();
            CoroutineRunner.personIcon = personIcon;
        }
        MenuEntry accounts = createMenuItem(
                R.string.menu_navigation_accounts,
                personIcon,
                AccountsIcon.INSTANCE,
                false);

        VectorIcon backupIcon = BackupIcons.backupIcon;
        if (backupIcon == null) {
            // Uses a PathBuilder instead of a raw node list; its nodes field is handed to addPath
            // after close() ends the last subpath, and each moveTo starts a new subpath within the
            // same path.
            ImageVectorBuilder builder = new ImageVectorBuilder("Backup", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            SolidBrush brush = new SolidBrush(-72057594037927936L);
            PathBuilder path = new PathBuilder((byte) 4);
            path.moveTo(17.0F, 10.0F);
            path.verticalLineTo(4.6F);
            path.curveTo(17.0F, 4.04F, 17.0F, 3.76F, 16.891F, 3.546F);
            path.curveTo(16.795F, 3.358F, 16.642F, 3.205F, 16.454F, 3.109F);
            path.curveTo(16.24F, 3.0F, 15.96F, 3.0F, 15.4F, 3.0F);
            path.horizontalLineTo(8.6F);
            path.curveTo(8.04F, 3.0F, 7.76F, 3.0F, 7.546F, 3.109F);
            path.curveTo(7.358F, 3.205F, 7.205F, 3.358F, 7.109F, 3.546F);
            path.curveTo(7.0F, 3.76F, 7.0F, 4.04F, 7.0F, 4.6F);
            path.verticalLineTo(10.0F);
            // Two short vertical strokes at x = 10.5 and x = 13.5, each running from y = 7 up to y
            // = 6.
            path.moveTo(10.5F, 7.0F);
            path.verticalLineTo(6.0F);
            path.moveTo(13.5F, 7.0F);
            path.verticalLineTo(6.0F);
            path.moveTo(11.4F, 21.0F);
            path.horizontalLineTo(12.6F);
            path.curveTo(14.84F, 21.0F, 15.96F, 21.0F, 16.816F, 20.564F);
            path.curveTo(17.569F, 20.181F, 18.181F, 19.569F, 18.564F, 18.816F);
            path.curveTo(19.0F, 17.96F, 19.0F, 16.84F, 19.0F, 14.6F);
            path.verticalLineTo(11.6F);
            path.curveTo(19.0F, 11.04F, 19.0F, 10.76F, 18.891F, 10.546F);
            path.curveTo(18.795F, 10.358F, 18.642F, 10.205F, 18.454F, 10.109F);
            path.curveTo(18.24F, 10.0F, 17.96F, 10.0F, 17.4F, 10.0F);
            path.horizontalLineTo(6.6F);
            path.curveTo(6.04F, 10.0F, 5.76F, 10.0F, 5.546F, 10.109F);
            path.curveTo(5.358F, 10.205F, 5.205F, 10.358F, 5.109F, 10.546F);
            path.curveTo(5.0F, 10.76F, 5.0F, 11.04F, 5.0F, 11.6F);
            path.verticalLineTo(14.6F);
            path.curveTo(5.0F, 16.84F, 5.0F, 17.96F, 5.436F, 18.816F);
            path.curveTo(5.819F, 19.569F, 6.431F, 20.181F, 7.184F, 20.564F);
            path.curveTo(8.04F, 21.0F, 9.16F, 21.0F, 11.4F, 21.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, null, brush, 2.0F, 1, 1, 4.0F);
            backupIcon = builder.build();
            BackupIcons.backupIcon = backupIcon;
        }
        // Built with the MenuEntry constructor directly rather than createMenuItem, so
        // ExportIcon.INSTANCE is passed without an ActionWrapper; the feedback, rate, share and
        // privacy entries below are built the same way.
        MenuEntry export = new MenuEntry(
                R.string.menu_navigation_export,
                backupIcon,
                ExportIcon.INSTANCE,
                false);
        // The third group holds preferences, accounts and export, in that order.
        List prefsList = CollectionsKt.listOf(new MenuEntry[]{prefs, accounts, export});

        VectorIcon feedbackIcon = SharedHelpers.feedbackIcon;
        if (feedbackIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Feedback", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            SolidBrush brush = new SolidBrush(-72057594037927936L);
            PathBuilder path = new PathBuilder((byte) 4);
            // The feedback icon is one path with three subpaths starting at (10,19),
            // (20.607,8.262) and (14,21), and close() ends only the last one.
            path.moveTo(10.0F, 19.0F);
            path.horizontalLineTo(6.2F);
            path.curveTo(5.08F, 19.0F, 4.52F, 19.0F, 4.092F, 18.782F);
            path.curveTo(3.716F, 18.59F, 3.41F, 18.284F, 3.218F, 17.908F);
            path.curveTo(3.0F, 17.48F, 3.0F, 16.92F, 3.0F, 15.8F);
            path.verticalLineTo(8.2F);
            path.curveTo(3.0F, 7.08F, 3.0F, 6.52F, 3.218F, 6.092F);
            path.curveTo(3.41F, 5.716F, 3.716F, 5.41F, 4.092F, 5.218F);
            path.curveTo(4.52F, 5.0F, 5.08F, 5.0F, 6.2F, 5.0F);
            path.horizontalLineTo(17.8F);
            path.curveTo(18.92F, 5.0F, 19.48F, 5.0F, 19.908F, 5.218F);
            path.curveTo(20.284F, 5.41F, 20.59F, 5.716F, 20.782F, 6.092F);
            path.curveTo(21.0F, 6.52F, 21.0F, 7.08F, 21.0F, 8.2F);
            path.verticalLineTo(10.0F);
            path.moveTo(20.607F, 8.262F);
            path.lineTo(15.55F, 11.634F);
            path.curveTo(14.267F, 12.489F, 13.625F, 12.917F, 12.932F, 13.083F);
            path.curveTo(12.319F, 13.229F, 11.68F, 13.229F, 11.068F, 13.083F);
            path.curveTo(10.374F, 12.917F, 9.733F, 12.489F, 8.45F, 11.634F);
            path.lineTo(3.147F, 8.099F);
            path.moveTo(14.0F, 21.0F);
            path.lineTo(16.025F, 20.595F);
            path.curveTo(16.201F, 20.56F, 16.29F, 20.542F, 16.372F, 20.51F);
            path.curveTo(16.445F, 20.481F, 16.515F, 20.444F, 16.579F, 20.399F);
            path.curveTo(16.652F, 20.348F, 16.715F, 20.285F, 16.843F, 20.157F);
            path.lineTo(21.0F, 16.0F);
            path.curveTo(21.552F, 15.448F, 21.552F, 14.552F, 21.0F, 14.0F);
            path.curveTo(20.448F, 13.448F, 19.552F, 13.448F, 19.0F, 14.0F);
            path.lineTo(14.843F, 18.157F);
            path.curveTo(14.715F, 18.285F, 14.652F, 18.348F, 14.601F, 18.421F);
            path.curveTo(14.556F, 18.485F, 14.519F, 18.555F, 14.49F, 18.628F);
            path.curveTo(14.458F, 18.71F, 14.44F, 18.799F, 14.405F, 18.975F);
            path.lineTo(14.0F, 21.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, null, brush, 2.0F, 1, 1, 4.0F);
            feedbackIcon = builder.build();
            SharedHelpers.feedbackIcon = feedbackIcon;
        }
        MenuEntry feedback = new MenuEntry(
                R.string.about_send_feedback,
                feedbackIcon,
                FeedbackIcon.INSTANCE,
                false);

        VectorIcon rateIcon = RateIcons.rateIcon;
        if (rateIcon == null) {
            // Unlike the other icons, the second and third constructor arguments here are 200
            // rather than 24, while the following two stay 24.
            ImageVectorBuilder builder = new ImageVectorBuilder("Rate", 200.0F, 200.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            SolidBrush brush = new SolidBrush(-72057594037927936L);
            PathBuilder path = new PathBuilder((byte) 4);
            // A single closed outline that alternates straight segments and curves and returns to
            // its start at (11.245, 4.174).
            path.moveTo(11.245F, 4.174F);
            path.curveTo(11.476F, 3.508F, 11.592F, 3.175F, 11.763F, 3.083F);
            path.curveTo(11.911F, 3.003F, 12.09F, 3.003F, 12.238F, 3.083F);
            path.curveTo(12.409F, 3.175F, 12.525F, 3.508F, 12.756F, 4.174F);
            path.lineTo(14.287F, 8.576F);
            path.curveTo(14.352F, 8.766F, 14.385F, 8.861F, 14.445F, 8.931F);
            path.curveTo(14.497F, 8.994F, 14.564F, 9.042F, 14.64F, 9.073F);
            path.curveTo(14.725F, 9.107F, 14.825F, 9.109F, 15.026F, 9.114F);
            path.lineTo(19.686F, 9.209F);
            path.curveTo(20.391F, 9.223F, 20.743F, 9.23F, 20.884F, 9.364F);
            path.curveTo(21.005F, 9.481F, 21.06F, 9.65F, 21.03F, 9.816F);
            path.curveTo(20.996F, 10.007F, 20.715F, 10.22F, 20.153F, 10.646F);
            path.lineTo(16.439F, 13.462F);
            path.curveTo(16.279F, 13.583F, 16.199F, 13.644F, 16.15F, 13.722F);
            path.curveTo(16.107F, 13.791F, 16.081F, 13.87F, 16.076F, 13.951F);
            path.curveTo(16.069F, 14.043F, 16.098F, 14.139F, 16.156F, 14.331F);
            path.lineTo(17.506F, 18.792F);
            path.curveTo(17.71F, 19.467F, 17.812F, 19.804F, 17.728F, 19.979F);
            path.curveTo(17.655F, 20.131F, 17.511F, 20.236F, 17.344F, 20.258F);
            path.curveTo(17.151F, 20.284F, 16.862F, 20.083F, 16.283F, 19.68F);
            path.lineTo(12.458F, 17.018F);
            path.curveTo(12.293F, 16.903F, 12.211F, 16.846F, 12.121F, 16.824F);
            path.curveTo(12.042F, 16.804F, 11.959F, 16.804F, 11.88F, 16.824F);
            path.curveTo(11.791F, 16.846F, 11.708F, 16.903F, 11.544F, 17.018F);
            path.lineTo(7.718F, 19.68F);
            path.curveTo(7.139F, 20.083F, 6.85F, 20.284F, 6.657F, 20.258F);
            path.curveTo(6.491F, 20.236F, 6.346F, 20.131F, 6.273F, 19.979F);
            path.curveTo(6.189F, 19.804F, 6.291F, 19.467F, 6.495F, 18.792F);
            path.lineTo(7.845F, 14.331F);
            path.curveTo(7.903F, 14.139F, 7.932F, 14.043F, 7.926F, 13.951F);
            path.curveTo(7.92F, 13.87F, 7.894F, 13.791F, 7.851F, 13.722F);
            path.curveTo(7.802F, 13.644F, 7.723F, 13.583F, 7.563F, 13.462F);
            path.lineTo(3.849F, 10.646F);
            path.curveTo(3.287F, 10.22F, 3.006F, 10.007F, 2.971F, 9.816F);
            path.curveTo(2.941F, 9.65F, 2.996F, 9.481F, 3.118F, 9.364F);
            path.curveTo(3.258F, 9.23F, 3.611F, 9.223F, 4.316F, 9.209F);
            path.lineTo(8.975F, 9.114F);
            path.curveTo(9.176F, 9.109F, 9.276F, 9.107F, 9.362F, 9.073F);
            path.curveTo(9.437F, 9.042F, 9.504F, 8.994F, 9.557F, 8.931F);
            path.curveTo(9.616F, 8.861F, 9.649F, 8.766F, 9.715F, 8.576F);
            path.lineTo(11.245F, 4.174F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, null, brush, 2.0F, 1, 1, 4.0F);
            rateIcon = builder.build();
            RateIcons.rateIcon = rateIcon;
        }
        MenuEntry rate = new MenuEntry(
                R.string.about_rate,
                rateIcon,
                RateIcon.INSTANCE,
                false);
        MenuEntry share = new MenuEntry(
                R.string.about_share,
                ShareIcons.getShareIcon(),
                ShareIcon.INSTANCE,
                false);

        VectorIcon privacyIcon = CoroutineUtils.privacyIcon;
        if (privacyIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("PrivacyPolicy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            SolidBrush brush = new SolidBrush(-72057594037927936L);
            PathBuilder path = new PathBuilder((byte) 4);
            // Several subpaths share the start point (13,3); separate moveTo calls give short
            // strokes at y = 17, 13 and 9, and the last subpath starts at (21, 15.21) and is
            // closed.
            path.moveTo(13.0F, 3.0F);
            path.horizontalLineTo(8.2F);
            path.curveTo(7.08F, 3.0F, 6.52F, 3.0F, 6.092F, 3.218F);
            path.curveTo(5.716F, 3.41F, 5.41F, 3.716F, 5.218F, 4.092F);
            path.curveTo(5.0F, 4.52F, 5.0F, 5.08F, 5.0F, 6.2F);
            path.verticalLineTo(17.8F);
            path.curveTo(5.0F, 18.92F, 5.0F, 19.48F, 5.218F, 19.908F);
            path.curveTo(5.41F, 20.284F, 5.716F, 20.59F, 6.092F, 20.782F);
            path.curveTo(6.52F, 21.0F, 7.08F, 21.0F, 8.2F, 21.0F);
            path.horizontalLineTo(12.0F);
            path.moveTo(13.0F, 3.0F);
            path.lineTo(19.0F, 9.0F);
            path.moveTo(13.0F, 3.0F);
            path.verticalLineTo(7.4F);
            path.curveTo(13.0F, 7.96F, 13.0F, 8.24F, 13.109F, 8.454F);
            path.curveTo(13.205F, 8.642F, 13.358F, 8.795F, 13.546F, 8.891F);
            path.curveTo(13.76F, 9.0F, 14.04F, 9.0F, 14.6F, 9.0F);
            path.horizontalLineTo(19.0F);
            path.moveTo(19.0F, 9.0F);
            path.verticalLineTo(10.0F);
            path.moveTo(9.0F, 17.0F);
            path.horizontalLineTo(11.0F);
            path.moveTo(9.0F, 13.0F);
            path.horizontalLineTo(12.0F);
            path.moveTo(9.0F, 9.0F);
            path.horizontalLineTo(10.0F);
            path.moveTo(21.0F, 15.21F);
            path.curveTo(20.932F, 15.214F, 20.736F, 15.21F, 20.667F, 15.21F);
            path.curveTo(19.642F, 15.21F, 18.708F, 14.752F, 18.0F, 14.0F);
            path.curveTo(17.292F, 14.752F, 16.358F, 15.21F, 15.333F, 15.21F);
            path.curveTo(15.264F, 15.21F, 15.068F, 15.214F, 15.0F, 15.21F);
            path.curveTo(15.0F, 15.21F, 15.0F, 15.986F, 15.0F, 16.398F);
            path.curveTo(15.0F, 18.612F, 16.275F, 20.472F, 18.0F, 21.0F);
            path.curveTo(19.725F, 20.472F, 21.0F, 18.612F, 21.0F, 16.398F);
            path.curveTo(21.0F, 15.986F, 21.0F, 15.21F, 21.0F, 15.21F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, null, brush, 2.0F, 1, 1, 4.0F);
            privacyIcon = builder.build();
            CoroutineUtils.privacyIcon = privacyIcon;
        }
        MenuEntry privacy = new MenuEntry(
                R.string.about_privacy_policy,
                privacyIcon,
                PrivacyIcon.INSTANCE,
                false);
        // The about group holds feedback, rate, share and privacy, in that order.
        List aboutItems = CollectionsKt.listOf(new MenuEntry[]{feedback, rate, share, privacy});

        // The order of the four groups here is the order every caller receives.
        return CollectionsKt.listOf(new List[]{resources, collections, prefsList, aboutItems});
    }
    /**
     * Accepts 0 <= index < size and otherwise calls Errors.fail with a message built from both
     * numbers. Example: index 5 with size 5 gives "index (5) is out of bound of [0, 5)". A size of
     * 0 or less rejects every index.
     */
    public static final void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        } else {
            Errors.fail(MiscUtil.concatFields(
                    "index (",
                    index,
                    ") is out of bound of [0, ",
                    size,
                    ")"));
        }
    }
    /**
     * Maps UnsupportedCallable.class through ClassLookup.INSTANCE, whatever the receiving instance
     * is.
     */
    public TypeDescriptor getOwnerClass() {
        return ClassLookup.INSTANCE.mapJavaClass(UnsupportedCallable.class);
    }

    /**
     * Returns -1, 0 or 1 instead of a difference, so no subtraction can overflow; example:
     * compareInts(Integer.MIN_VALUE, 1) is -1.
     */
    public static int compareInts(final int a, final int b) {
        if (a < b) {
            return -1;
        } else if (a == b) {
            return 0;
        } else {
            return 1;
        }
    }
    /**
     * Picks a dialog theme from the stored APPLY_DYNAMIC_COLORS preference, which defaults to
     * false when the key is absent. With the preference on, the context is wrapped in
     * AppTheme_MaterialDialog only when DynamicColorSupport.isAvailable() is true, and the builder
     * receives theme 0. With the preference off, the builder receives
     * AppTheme_MaterialDialog_DefaultColors with the unwrapped context.
     */
    public static final ThemedDialogBuilder createThemedDialog(final Context context) {
        Context context1 = context.getApplicationContext();
        context1.getClass();
        // The preferences store is reached through the application: its context is unwrapped, cast
        // to AppEntryPoint, and asked for its local repository provider.
        if  (((PreferencesStore) ((AppComponent) (AppEntryPoint) Casts.cast(
                CssEscaper.unwrap(context1.getApplicationContext()),
                AppEntryPoint.class)).localRepositoryProvider.get())
                .preferences.getBoolean("APPLY_DYNAMIC_COLORS", false)) {
            final Context themedContext = DynamicColorSupport.isAvailable()
                    ? new ContextThemeWrapper(context, R.style.AppTheme_MaterialDialog)
                    : context;
            return new ThemedDialogBuilder(themedContext, 0);
        } else {
            return new ThemedDialogBuilder(
                    context,
                    R.style.AppTheme_MaterialDialog_DefaultColors);
        }
    }
    /**
     * Drops every frame up to and including the last one whose class name equals className, so the
     * trace starts at the caller of that class. Example: frames [StringUtils, StringUtils, Caller,
     * Main] become [Caller, Main]. When no frame matches, lastRelevantIndex stays -1 and the whole
     * trace is copied unchanged.
     */
    public static void trimStackTrace(final RuntimeException e, final String className) {
        final StackTraceElement[] elements = e.getStackTrace();
        int lastRelevantIndex = -1;
        // The loop scans the whole array instead of stopping at the first match, so frames from
        // nested calls inside the class are all removed.
        for(int i = 0, length = elements.length; i < length; i++) {
            if (className.equals(elements[i].getClassName())) {
                lastRelevantIndex = i;
            }
        }

        final StackTraceElement[] trimmedElements =
                Arrays.copyOfRange(elements, lastRelevantIndex + 1, elements.length);
        e.setStackTrace(trimmedElements);
    }
    /**
     * Streams the element's ElementNode descendants through ListFactory.streamNodes, using a
     * NodeFilter with mode byte 1 when walker.wantsNodes() is true and 0 otherwise. The nodes that
     * pass are gathered into the collection made by TreeSetFactory.
     */
    public static NodeSet collectMatchingNodes(NodeEvaluator walker, ElementNode element) {
        final NodeSet result = (NodeSet) (walker.wantsNodes() ?
                ListFactory.streamNodes(
                        walker,
                        element,
                        element.descendants(ElementNode.class),
                        new NodeFilter(walker, element, (byte) 1))
                :
                ListFactory.streamNodes(
                        walker,
                        element,
                        element.descendants(ElementNode.class),
                        new NodeFilter(walker, element, (byte) 0))
        ).collect(
                Collectors.toCollection(new TreeSetFactory((byte) 2))
        );
        // Java streams are lazy, so the walker and filter are used only while collect runs; reset
        // therefore has to come after the terminal operation, not before it.
        walker.reset();
        return result;
    }
    /**
     * Wraps the navigation action in an ActionWrapper and forwards the text id, icon and boolean
     * flag to MenuEntry unchanged.
     */
    public static final MenuEntry createMenuItem(
            final int text,
            final VectorIcon icon,
            final NavigationAction action,
            final boolean isDestructive) {
        return new MenuEntry(
                text,
                icon,
                new ActionWrapper(action),
                isDestructive);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException with the message "lateinit property
     * <name> has not been initialized". trimStackTrace first removes the frames of this class, so
     * the reported trace begins at the caller.
     */
    public static void throwUninitialized(final String name) {
        final String msg = SelectorUtils.concatThree(
                "lateinit property ",
                name,
                " has not been initialized");

        final kotlin.UninitializedPropertyAccessException exception = new kotlin.UninitializedPropertyAccessException(msg);
        trimStackTrace(exception, StringUtils.class.getName());
        throw exception;
    }

    /**
     * Collects a flow into a MutableState using four remembered slots read in a fixed order. The
     * first is a producer keyed on the lifecycle, STARTED, EmptyCoroutineContext and the flow. The
     * second is the state itself, created once from initialValue. The third is a collector keyed
     * on the producer that forwards into that state. The fourth is a JobLauncher keyed on all four
     * keys that runs the collector in the composer's context. The state is returned at once and
     * holds initialValue until the collector writes to it.
     */
    public static final MutableState rememberDerived(
            final Flow cursor,
            final Object initialValue,
            final LifecycleRegistry lifecycleRegistry,
            final ComposerScope composer,
            final int i) {
        final Object[] newArray = new Object[]{
                cursor,
                lifecycleRegistry,
                LifecycleState.STARTED,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE
        };

        // The non-short-circuit | makes every changed() call run and see its argument, even after
        // an earlier call has already reported a change.
        boolean invalid = composer.changed(lifecycleRegistry) |
                composer.changedInt(LifecycleState.STARTED.ordinal()) |
                composer.changed(kotlin.coroutines.EmptyCoroutineContext.INSTANCE) |
                composer.changed(cursor);
        Object value = composer.rememberedValue();
        // SlotMarkers.empty marks a slot not filled yet, so the first composition always creates
        // the producer.
        if (invalid || value == SlotMarkers.empty) {
            value = new SuspendTask(lifecycleRegistry, cursor, null, (byte) 18);
            composer.updateRememberedValue(value);
        }

        final Function2 producer = (Function2)value;
        value = composer.rememberedValue();
        // The state slot has no keys: once created it survives key changes, so after the flow
        // changes the state keeps its old value until the new collector writes.
        if (value == SlotMarkers.empty) {
            value = States.mutableStateOf(initialValue);
            composer.updateRememberedValue(value);
        }

        final MutableState resultState = (MutableState) value;
        Object[] keys = Arrays.copyOf(newArray, 4);
        boolean invalid1 = composer.changed(producer);
        value = composer.rememberedValue();
        if (invalid1 || (value == SlotMarkers.empty)) {
            value = new FlowForwarder(producer, (Receiver) resultState, (byte) 1);
            composer.updateRememberedValue(value);
        }

        final Function2 collector = (Function2) value;
        keys = Arrays.copyOf(keys, keys.length) ;
        final CoroutineContext handle = composer.context;
        // The key count is fed in first, so a different number of keys also invalidates the
        // launcher, and then each key is compared in turn.
        invalid = composer.changedInt(keys.length);
        for (Object key : keys) {
            invalid |= composer.changed(key);
        }
        value = composer.rememberedValue();
        if (invalid || (value == SlotMarkers.empty)) {
            // A launcher is created on first composition and again whenever the key count or any
            // key has changed.
            final JobLauncher launcher = new JobLauncher(handle, collector);
            value = launcher;
            composer.updateRememberedValue(value);
        }
        return resultState;
    }

    /**
     * Returns the current color paired with the same color at alpha 0.38. The first call for a
     * palette caches such a pair on it, and later calls return that cached pair while its primary
     * still equals the current color. When the color differs, a fresh pair is built and returned
     * without updating the cache.
     */
    public static ColorPair resolveCachedColor(final ComposerScope composer) {
        final long value = ((ColorValue) composer.consume(ThemeLocal.INSTANCE)).packed;
        final ColorPalette colorScheme = ((ThemeState) composer.consume(ThemeKey.key)).colors;
        ColorPair pair = colorScheme.cachedColors;
        if (pair == null) {
            pair = new ColorPair(value, ColorValue.withAlpha(0.38f, value));
            colorScheme.cachedColors = pair;
        }

        final long cachedPrimary = pair.primary;
        if (cachedPrimary == value) {
            return pair;
        }

        final long secondary = ColorValue.withAlpha(0.38f, value);
        // 16L marks an unspecified color; fall back to the cached one then.
        final long primary = value == 16L ? cachedPrimary : value;
        final long col2 = secondary == 16L ? pair.secondary : secondary;

        return new ColorPair(primary, col2);
    }

    public static TableInfo readTableColumns(SqlConnection connection, String table) {
        Set columns = SetsKt.createSetBuilder();
        // Backticks inside the name are doubled so the whole name stays one quoted identifier;
        // example: a`b becomes `a``b`.
        Cursor query = connection.query("PRAGMA table_info(`" + table.replace("`", "``") + "`)");
        try {
            // A table with no columns, or a name SQLite does not know, returns no rows and leaves
            // the set empty. The do-while starts on the row that moveToNext has already
            // positioned.
            if (query.moveToNext()) {
                Cursor cursor = query;
                // The column index is looked up once, outside the loop; getColumnIndexOrThrow
                // fails if the result has no name column.
                int idx = cursor.getColumnIndexOrThrow("name");
                do {
                    columns.add(cursor.getString(idx));
                } while ((cursor.moveToNext()));
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(query, th);
            throw th;
        }
        CloseableKt.closeFinally(query, null);

        Set immutableList = SetsKt.build(columns);
        Cursor cursor2 = connection.query(
                "SELECT * FROM sqlite_master WHERE `name` = '" + table.replace("'", "''") + "'");
        String obj;
        try {
            // When sqlite_master has no row for the name, an empty string is parsed in place of a
            // statement.
            obj = cursor2.moveToNext() ? cursor2.getString(cursor2.getColumnIndexOrThrow("sql")) : "";
        } catch (Throwable th2) {
            CloseableKt.closeFinally(cursor2, th2);
            throw th2;
        }
        CloseableKt.closeFinally(cursor2, null);
        Set typeNames = ClassicTypes.parseTypeNames(obj);
        return new TableInfo(table, immutableList, typeNames);
    }
    /**
     * Cancels with a newly created IOException carrying a fixed message, so the channel always
     * sees the same kind of cause.
     */
    public static final void cancelChannel(final ChannelHandle x) {
        x.cancel(new IOException("Channel was cancelled"));
    }

    /**
     * Uses the same stream as collectMatchingNodes with filter mode 0, but findFirst
     * short-circuits, so descendants after the first match are never examined. Returns null when
     * nothing matches; walker.reset() runs after the search in both cases.
     */
    public static ElementNode findFirstNode(NodeEvaluator walker, ElementNode element) {
        final Stream nodes = element.descendants(ElementNode.class);
        Object nodeN = ListFactory.streamNodes(
                walker,
                element,
                nodes,
                new NodeFilter(walker, element, (byte) 0)).findFirst().orElse(null);
        walker.reset();
        return (ElementNode) nodeN;
    }

    /**
     * Expands a type through its constructor, recursing until a result is found; visited holds the
     * constructors already entered, and entering one a second time returns null, which ends
     * cycles. A constructor with a simple type is expanded through its flexible form, and the
     * result's nullability is adjusted to match the input. Constructors that pass hasNullableFlag
     * are rebuilt by substituting their parameters with the type's arguments and expanding the
     * abbreviation's underlying type. All others return the type unchanged.
     */
    public static final PartA expandType(final PartA type, final HashSet visited) {
        final TypeSystemDispatcher dispatcher = TypeSystemDispatcher.ORDER_LOW;
        final TypeConstructor constructor = dispatcher.typeConstructorOf(type);
        // HashSet.add returns false for a constructor already present, which sends control to the
        // final return null.
        if (visited.add(constructor)) {
            final ClassicType st = ClassicTypes.asSimpleType(constructor);
            if (st == null) {
                if (ClassicTypes.hasNullableFlag(constructor)) {
                    final TypeConstructor srcType = dispatcher.typeConstructorOf(type);
                    srcType.getClass();
                    List parameters;
                    if (srcType instanceof ClassTypeConstructor) {
                        parameters = ((ClassTypeConstructor) srcType).getParameters();
                        parameters.getClass();
                    } else {
                        StringBuilder builder = SelectorUtils.buildMessage(
                                "ClassicTypeSystemContext couldn't handle: ", srcType, ", ");
                        final Class clazz = srcType.getClass();
                        Logger.error(SelectorUtils.appendTypeName(ClassLookup.INSTANCE, clazz, builder));
                        parameters = null;
                    }

                    final Iterable typeArguments = ClassicTypes.getTypeArguments(type);
                    final ArrayList argumentTypes = new ArrayList<>(CollectionUtils.sizeOrDefault(
                            typeArguments,
                            10));

                    int index = 0;
                    // Pairs each type argument with its parameter by position; an argument without
                    // a type of its own takes the flexible type of the parameter at the same
                    // index. index < 0 can only happen after int overflow, which Kotlin's
                    // throwIndexOverflow reports.
                    for(final Object item : typeArguments) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ReturnType argumentType = ClassicTypes.getTypeArgument(dispatcher, (TypeArgument) item);
                        if (argumentType == null) {
                            argumentType = ClassicTypes.toFlexible((ClassifierRef) parameters.get(index));
                        }
                        argumentTypes.add(argumentType);
                        index = nextIndex;
                    }

                    // Turns each parameter into its type constructor; parameters that are not
                    // ClassicType are logged and contribute null.
                    final ArrayList parameterConstructors = new ArrayList<>(CollectionUtils.sizeOrDefault(
                            parameters,
                            10));

                    for(ClassifierRef parameter : (List<ClassifierRef>) parameters) {
                        parameter.getClass();
                        ClassTypeConstructor parameterConstructor;
                        if (parameter instanceof ClassicType) {
                            parameterConstructor = ((ClassicType) parameter).getConstructor();
                            parameterConstructor.getClass();
                        } else {
                            StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(parameter).append(", ");
                            final Class clazz = parameter.getClass();
                            Logger.error(SelectorUtils.appendTypeName(ClassLookup.INSTANCE, clazz, builder));
                            parameterConstructor = null;
                        }
                        parameterConstructors.add(parameterConstructor);
                    }

                    // Kotlin's zip stops at the shorter list, so surplus arguments or parameters
                    // are dropped, and toMap keeps the last value for a repeated key.
                    final Map zipped = MapsKt.toMap(CollectionsKt.zip(
                            parameterConstructors,
                            argumentTypes));

                    final ArrayList result = new ArrayList(zipped.size());

                    // Each entry becomes a pair of constructor and NullableWrapper around the
                    // argument type; the casts require keys to be ClassTypeConstructor and values
                    // ReturnType.
                    for(Map.Entry entry : (Set<Map.Entry>) zipped.entrySet()) {
                        final TypeConstructor k = (TypeConstructor) entry.getKey();
                        final PartA v = (PartA) entry.getValue();
                        k.getClass();
                        final ClassTypeConstructor keyConstructor = (ClassTypeConstructor) k;
                        v.getClass();
                        final ReturnType valueType = (ReturnType) v;
                        final NullableWrapper wrapper = new NullableWrapper(valueType);
                        result.add(new kotlin.Pair(keyConstructor, wrapper));
                    }
                    final Map substitutions = MapsKt.toMap(result);

                    final TypeSubstitutor substitutor = TypeSubstitutor.create(
                            new SubstitutionMap(substitutions, (byte) 1)
                    );

                    type.getClass();
                    final ClassDescriptorRef typeConstructor;
                    // The type to expand is the underlying type of the class declaration's
                    // AbbreviatedTypeRef. Any other declaration, or an input that is not a
                    // ReturnType, leaves it null, and the method then returns null.
                    if (type instanceof ReturnType) {
                        final ClassicType softType = ((ClassicType) type);
                        final int typeOrigin = TypeOrigins.DEFAULT;
                        final ClassifierRef decl = softType
                                .getConstructorType().getDeclarationDescriptor();
                        final ClassDecl classDescriptor = decl instanceof ClassDecl
                                ? (ClassDecl) decl
                                : null;
                        if (classDescriptor != null) {
                            final int descriptorOrigin = DescriptorOrigins.DEFAULT;
                            final UnderlyingType unt = classDescriptor.getUnderlyingType();
                            final AbbreviatedTypeRef abbreviated = unt instanceof AbbreviatedTypeRef
                                    ? (AbbreviatedTypeRef) unt
                                    : null;
                            typeConstructor = abbreviated != null
                                    ? (ClassDescriptorRef) abbreviated.underlyingType
                                    : null;
                        } else {
                            typeConstructor = null;
                        }
                    } else {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(type).append(", ");
                        final Class clazz = type.getClass();
                        Logger.error(SelectorUtils.appendTypeName(ClassLookup.INSTANCE, clazz, builder));
                        typeConstructor = null;
                    }

                    final PartA expandedType;
                    // With a classifier from getClassicType, expansion goes through
                    // expandCapturedType; without one, the substitutor is applied to the
                    // underlying type directly.
                    if (typeConstructor == null) {
                        expandedType = null;
                    } else {
                        final ClassifierRef itemType = getClassicType(typeConstructor);
                        if (itemType == null) {
                            expandedType = ClassicTypes.expandClassType(substitutor, typeConstructor);
                        } else {
                            expandedType = expandCapturedType(
                                    typeConstructor,
                                    ClassicTypes.expandClassType(substitutor, ClassicTypes.toFlexible(itemType)));
                        }
                    }
                    if (expandedType == null) {
                        return null;
                    }
                    // Recursion continues on the expanded type with the same visited set, so
                    // constructors entered along the way still count as seen.
                    final PartA superType = expandType(expandedType, visited);
                    if (superType == null) {
                        return null;
                    } else if (!ClassicTypes.isNullableType(type)) {
                        return superType;
                    } else if (!ClassicTypes.isNullableType(superType)
                            && !(superType instanceof DefinitelyNotNullType
                                && ClassicTypes.isDefinitelyNotNull(
                                    (DefinitelyNotNullType) superType)))
                    {
                        return dispatcher.toLowerBound(superType);
                    }
                    return type;
                } else {
                    return type;
                }
            } else {
                // A constructor with a simple type is expanded through its flexible form first.
                final ReturnType flexibleType = ClassicTypes.toFlexible(st);
                final PartA superType = expandType(flexibleType, visited);
                if (superType != null) {
                    final boolean baseHasNullableFlag = ClassicTypes.hasNullableFlag(
                            dispatcher.typeConstructorOf(flexibleType))
                            || (flexibleType instanceof DefinitelyNotNullType
                                && ClassicTypes.isDefinitelyNotNull((DefinitelyNotNullType) flexibleType));
                    // A definitely-not-null expansion of a nullable input whose base carries the
                    // nullable flag collapses to the flexible base's lower bound. A non-nullable
                    // expansion of an input that passes isNullableFlag becomes its own lower
                    // bound. Otherwise the expansion is returned as is.
                    if (superType instanceof DefinitelyNotNullType
                            && ClassicTypes.isDefinitelyNotNull((DefinitelyNotNullType) superType)
                            && ClassicTypes.isNullableType(type)
                            && baseHasNullableFlag) {
                        return dispatcher.toLowerBound(flexibleType);

                    } else if (!ClassicTypes.isNullableType(superType)
                            && ClassicTypes.isNullableFlag(type)) {
                        return dispatcher.toLowerBound(superType);
                    }
                    return superType;
                } else {
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * Encodes the chars in [start, end) to bytes. Strings use String.getBytes with the encoder's
     * charset, taking the whole string when the range covers it and a substring otherwise. Other
     * sequences go through the encoder itself; its buffer's backing array is returned directly
     * only when it starts at offset 0 and holds exactly the remaining bytes, otherwise the
     * remaining bytes are copied out. Any throwable, checked ones included, is rethrown unchanged
     * through sneakyThrow.
     */
    public static final byte[] encodeToBytes(
            final CharsetEncoder encoder,
            final CharSequence charSequence,
            final int start,
            final int end) {
        try {
            if (charSequence instanceof String) {
                if (start == 0
                        && end == ((String)charSequence).length()) {
                    byte[] bytes = ((String)charSequence).getBytes(encoder.charset());

                    return bytes;
                } else {
                    // substring throws IndexOutOfBoundsException when start or end lies outside
                    // the string or when start is greater than end.
                    String substring = ((String)charSequence).substring(start, end);

                    return substring.getBytes(encoder.charset());
                }
            } else {
                ByteBuffer byteBuffer = encoder.encode(CharBuffer.wrap(charSequence, start, end));
                byte[] bytes = null;
                if (byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0) {
                    final byte[] array = byteBuffer.array();
                    // The array can be shared only if its length equals remaining(); example: 5
                    // bytes written into an 8-byte array fail this test and are copied into a new
                    // 5-byte array.
                    if (array.length == byteBuffer.remaining()) {
                        bytes = array;
                    }
                }
                if (bytes == null) {
                    final byte[] copy = new byte[byteBuffer.remaining()];
                    byteBuffer.get(copy);
                    return copy;
                }

                return bytes;
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a reflective accessor for a property: the getter when isGetter is true, the setter
     * otherwise. Synthetic properties get NoOpCaller. A Java method matching the recorded
     * signature is preferred. Without one, inline-class properties with INTERNAL visibility use
     * the underlying class's getter, and the rest fall back to the backing field, returning null
     * after a report when there is none. Static fields and static methods are accepted only for
     * top-level properties, and every other result passes through InlineClassUtils.createCallable.
     */
    public static final PropertyAccessor createPropertyGetter(
            final ReflectedProperty descriptor,
            final boolean isGetter) {
        final ReflectedPropertyDescriptor field = descriptor.getDescriptor();
        final boolean synthetic = ReflectionCheck.isSyntheticProperty(field);

        if (synthetic) {
            return NoOpCaller.INSTANCE;
        }

        final MemberContainer container = field.container;
        // Despite its name, getter holds the setter signature when isGetter is false.
        final MethodSignature getter = isGetter ?
                ClassFlags.lookup(field.classRef).getter
                :
                ClassFlags.lookup(field.classRef).setter;
        KClassDescriptor ownerKClass = null;
        // With no recorded signature there is no method lookup, and the field-based branch decides
        // instead.
        final Method function = getter != null ? container
                .findMethod(getter.name, getter.descriptor) : null;

        final Accessor callable;
        if (function == null) {
            if (InlineClassUtils.isInlineClassProperty(field) && field.getVisibility() == Visibility.INTERNAL) {
                final Class underlyingClassType = InlineClassUtils.getUnderlyingClass(
                        ((ValueParameterDescriptor) CollectionsKt.first(field.getValueParameters())).getType());
                if (underlyingClassType == null) {
                    // An inline-class property whose underlying class cannot be resolved throws
                    // PropertyException naming the property.
                    throw new PropertyException("Underlying property of inline class "
                            + field + " should have a field");
                }

                final Method javaGetter2 = InlineClassUtils.findUnderlyingGetter(underlyingClassType, field);
                // requiresBoxing chooses between an accessor that boxes into the descriptor's
                // boxed type and a plain one; the same choice is repeated for every accessor
                // below.
                callable = AccessorUtils.requiresBoxing(descriptor)
                        ? new InlineGetter(
                                javaGetter2,
                                AccessorUtils.getBoxedType(descriptor.getDescriptor()))
                        : new DirectGetter(javaGetter2);

            } else {
                final Field javaField = field.getBackingField();
                if (javaField == null) {
                    ReflectionErrors.reportMissing(
                            field,
                            "No accessors or field is found for property ");
                    return null;
                }
                boolean needsCompanionInstanceReceiver;
                // A field declared in a companion object may need the companion instance as its
                // receiver. That holds when the enclosing class is neither an interface nor an
                // annotation class; for those two kinds a flag on the property's class reference
                // decides, and a non-class owner means no receiver.
                if (container instanceof KClassDescriptor
                        && ((KClassDescriptor) container).getKind() == ClassKind.COMPANION_OBJECT) {
                    final Class classClass = JavaClassUtils.toJavaClass(
                            (TypeDescriptor)container).getEnclosingClass();
                    classClass.getClass();
                    final TypeDescriptor owner = ClassLookup.INSTANCE.mapJavaClass(classClass);

                    if (owner instanceof KClassDescriptor) {
                        ownerKClass = (KClassDescriptor) owner;
                    }

                    if (ownerKClass != null) {
                        if (ownerKClass.getKind() != ClassKind.INTERFACE
                                && ownerKClass.getKind() != ClassKind.ANNOTATION_CLASS) {
                            needsCompanionInstanceReceiver = true;
                        } else {
                            final FlagField[] flags = AnnotationFlags.flags;
                            field.classRef.getClass();
                            needsCompanionInstanceReceiver = AnnotationFlags.checker.hasFlag(
                                    field.classRef,
                                    flags[6]
                            );
                        }
                    } else {
                        needsCompanionInstanceReceiver = false;
                    }
                } else {
                    needsCompanionInstanceReceiver = false;
                }

                // A static field without a companion receiver needs no instance, so it must belong
                // to a top-level property; checkTopLevelProperty throws IllegalArgumentException
                // otherwise. Each setter's first boolean is true when the setter descriptor is not
                // public.
                if (!needsCompanionInstanceReceiver && Modifier.isStatic(javaField.getModifiers())) {
                    StringUtils.checkTopLevelProperty(descriptor);
                    callable = isGetter ?
                            new FieldGetter(
                                    javaField,
                                    false,
                                    (byte) 2)
                            :
                            new FieldSetter(
                                    javaField,
                                    !VisibilityUtils.hasPublicSetter(field.getSetterDescriptor()),
                                    false,
                                    (byte) 2);
                } else {
                    // Instance fields, and companion fields that need the companion receiver, get
                    // accessors built with true where the static branch passed false, or the
                    // boxing variants when requiresBoxing holds.
                    final Accessor javaGetter = isGetter ?
                            (
                                    AccessorUtils.requiresBoxing(descriptor)
                                            ? new BoundFieldGetter(
                                            javaField,
                                            AccessorUtils.getBoxedType(descriptor.getDescriptor()))
                                            :
                                            new FieldGetter(
                                                    javaField,
                                                    true,
                                                    (byte) 0)
                            )
                            :
                            (
                                    AccessorUtils.requiresBoxing(descriptor)
                                            ? new BoundFieldSetter(
                                            javaField,
                                            !VisibilityUtils.hasPublicSetter(field.getSetterDescriptor()),
                                            AccessorUtils.getBoxedType(descriptor.getDescriptor()))
                                            :
                                            new FieldSetter(
                                                    javaField,
                                                    !VisibilityUtils.hasPublicSetter(field.getSetterDescriptor()),
                                                    true,
                                                    (byte) 0)
                            );
                    callable = javaGetter;
                }
            }
        } else {
            // An instance method returns at once through createCallable; a static one, like a
            // static field, must first pass the top-level check.
            if (!Modifier.isStatic(function.getModifiers())) {
                final Accessor methodCaller = AccessorUtils.requiresBoxing(descriptor)
                        ? new MethodGetter(function, AccessorUtils.getBoxedType(descriptor.getDescriptor()))
                        : new MethodCaller(function, false, 6, (byte) 0);

                return InlineClassUtils.createCallable(methodCaller, descriptor, EmptyList.INSTANCE, false);
            }

            StringUtils.checkTopLevelProperty(descriptor);
            callable = AccessorUtils.requiresBoxing(descriptor)
                    ? new BoundMethodCaller(function, false, AccessorUtils.getBoxedType(descriptor.getDescriptor()))
                    : new MethodCaller(function, false, 6, (byte) 2);
        }
        return InlineClassUtils.createCallable(callable, descriptor, EmptyList.INSTANCE, false);
    }
    /**
     * True when findAnnotation returns any annotation for the name; a null lookup result means the
     * annotation is absent.
     */
    public static boolean containsKey(final AnnotationSet annotationSet, final ClassPath fqName) {
        return annotationSet.findAnnotation(fqName) != null;
    }
    /**
     * Returns the slot's record as readable for scopedState through Snapshots.readable; the slot
     * must be non-null.
     */
    public static final ListStateRecord getState(final ScopedState scopedState) {
        final ListStateRecord slotState = scopedState.slot;
        slotState.getClass();
        return (ListStateRecord) Snapshots.readable(slotState, scopedState);
    }
    /**
     * Walks up the getNext() chain to the descriptor whose parent is a PackageNode and returns it
     * when it is a ClassifierRef. Example: for member c inside class B, which is nested in class A
     * in a package, c moves to B, B moves to A, and A's parent is the package, so A is returned. A
     * descriptor with no parent, or a PackageNode itself, gives null.
     */
    public static final ClassifierRef getParentDescriptor(final TagNode descriptor) {
        final TagNode parent = descriptor.getNext();
        if (parent == null || descriptor instanceof PackageNode) return null;

        if ((parent.getNext()) instanceof PackageNode) {
            if (parent instanceof ClassifierRef) {
                return ((ClassifierRef) parent);
            }
            return null;
        }
        return getParentDescriptor(parent);
    }
    /**
     * Unwraps any chain of SubjectWrapper layers and returns the descriptor of the ClassValueRef
     * underneath; any other origin gives null.
     */
    public static final TypeDescriptor getClassOf(final Descriptor origin) {
        if (origin instanceof ClassValueRef) return ((ClassValueRef) origin).descriptor;
        if (origin instanceof SubjectWrapper) return getClassOf(((SubjectWrapper) origin).inner);
        return null;
    }
    public static final void bindSavedState(
            final ViewModelHolder viewModelHolder,
            final SavedStateRegistry holder,
            final LifecycleRegistry lifecycleRegistry) {
        // Attach the saved-state controller tagged on the holder, if there is one.
        final SavedStateHandleController controller = (SavedStateHandleController)
                viewModelHolder.getTag("androidx.lifecycle.savedstate.vm.tag");
        // Attachment happens once: an already attached controller, or no controller at all, leaves
        // the registry and lifecycle untouched.
        if (controller != null && !controller.attached) {
            controller.attach(holder, lifecycleRegistry);

            final LifecycleState state = lifecycleRegistry.currentState;
            // In any state other than INITIALIZED that compares below STARTED, restore
            // registration is deferred to a SavedStateObserver added to the lifecycle. In
            // INITIALIZED, or at STARTED and beyond, registerClassForRestore runs immediately.
            if (state != LifecycleState.INITIALIZED
                    && state.compareTo(LifecycleState.STARTED) < 0 ) {
                SavedStateObserver observer = new SavedStateObserver(
                        lifecycleRegistry,
                        holder,
                        (byte) 1);

                lifecycleRegistry.addObserver(observer);
            } else {
                holder.registerClassForRestore();
            }
        }
    }
    /**
     * Creates the dialog from the builder and installs a DialogShowListener that is handed the
     * same dialog; the listener is set before returning, so it is already in place when show() is
     * first called.
     */
    public static final AlertDialog createDialogWithListener(
            final ThemedDialogBuilder builder) {
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(dialog));

        return dialog;
    }

    /**
     * Restartable composable: it opens a restart group with a fixed key, folds change flags for
     * its two parameters into flags, and then either renders or skips. isOn contributes 4 when
     * changed and 2 otherwise, and toggle contributes 32 or 16, merged with the caller's i. The &
     * 19 test equals 18 only when bit 0 is clear and both parameters reported unchanged, so only
     * then does shouldExecute get false as its second argument.
     */
    public static final void ComposableToggle(
            final boolean isOn,
            final Function2 toggle,
            final ComposerScope composer,
            final int i) {
        composer.startRestartGroup(-1437916225);

        final int flags = (composer.changedBoolean(isOn) ? 4 : 2)
                | i
                | (composer.changed(toggle) ? 32 : 16);

        if (composer.shouldExecute((flags & 1), (flags & 19) != 18)) {
            // flags & 126 keeps bits 1 to 6, the parameter bits, and drops bit 0.
            ToggleImpl.render(isOn, toggle, composer, flags & 126);
        } else {
            composer.skipToGroupEnd();
        }

        final RestartScope updSc = composer.endRestartGroup();
        if (updSc != null) {
            // The update block receives the same arguments and the original i, not the computed
            // flags.
            updSc.updateBlock = new ToggleUpdate(isOn, toggle, i, (byte) 0);
        }
    }
    /**
     * Maps a content object to its navigation action. A post list yields its own category, each
     * listed source type yields its fixed singleton, and content that has a previous entry is
     * resolved through that entry, recursively. Checks run in order, so an object matching several
     * types gets the first match; anything else yields null.
     */
    public static final NavigationAction mapToIcon(final Content ml) {
        if (ml instanceof PostListContent) {
            return ((PostListContent)ml).category;
        }
        if (ml instanceof PopularSource) {
            return PopularIcon.INSTANCE;
        }
        if (ml instanceof OfflineSource) {
            return OfflineCopiesIcon.INSTANCE;
        }
        if (ml instanceof SavedFiltersSource) {
            return SavedFiltersIcon.INSTANCE;
        }
        if (ml instanceof TagsSource) {
            return TagsIcon.INSTANCE;
        }
        if (ml instanceof NotesSource) {
            return NotesIcon.INSTANCE;
        }
        if (ml instanceof PreferencesSource) {
            return PreferencesIcon.INSTANCE;
        }
        if (ml instanceof AccountsSource) {
            return AccountsIcon.INSTANCE;
        }
        if (ml instanceof ContentWithPrevious) {
            return mapToIcon(((ContentWithPrevious)ml).getPreviousContent());
        }
        return null;
    }

    /**
     * Adjusts range src as if range bounds were removed; both are packed as TextRange longs, and
     * the result is packed by PackedInts.pack. Examples: src (2,8) containing bounds (4,6) becomes
     * (2,6); src (1,5) against (3,7) is cut to (1,3); src (5,9) against (3,7) becomes (3,5); src
     * (10,12) after (4,6) shifts to (8,10); src (4,5) inside (3,7) collapses to (3,3); src (0,2)
     * before (4,6) is unchanged.
     */
    public static final long clampRange(final long src, final long bounds) {
        int start = TextRange.getStart(src);
        int end = TextRange.getEnd(src);
        // The non-short-circuit & gives the same result as && here. Overlap is strict: ranges that
        // only touch, like (2,4) and (4,6), go to the shifting branch and stay unchanged because
        // end 4 is not past start 4.
        if ((TextRange.getStart(bounds) < TextRange.getEnd(src))
                & (TextRange.getStart(src) < TextRange.getEnd(bounds))) {
            if (TextRange.containsRange(bounds, src)) {
                start = TextRange.getStart(bounds);
                end = start;
            } else {
                if (TextRange.containsRange(src, bounds)) {
                    end -= TextRange.getLength(bounds);
                } else {
                    final int start2 = TextRange.getStart(bounds);

                    // Partial overlap: when src begins before bounds, its tail is cut at the start
                    // of bounds; otherwise its head moves to the start of bounds and its end
                    // shifts left by the length of bounds.
                    if (start >= TextRange.getEnd(bounds) || start2 > start) {

                        end = TextRange.getStart(bounds);
                    } else {

                        start = TextRange.getStart(bounds);
                        end = end - TextRange.getLength(bounds);
                    }
                }
            }
        } else if (end > TextRange.getStart(bounds)) {
            start = start - TextRange.getLength(bounds);
            end = end - TextRange.getLength(bounds);
        }

        return PackedInts.pack(start, end);
    }

    public static final MutableState rememberStateValue(
            final StateFlow zh,
            final ComposerScope composer) {
        // Takes the lifecycle of the current LIFECYCLE_OWNER and uses the StateFlow's present
        // value as the initial state, so the first frame already shows that value.
        final LifecycleOwnerRefProvider lz = (LifecycleOwnerRefProvider) composer.consume(LocalKeys.LIFECYCLE_OWNER);
        return rememberDerived(zh, zh.getValue(), lz.getLifecycle(), composer, 0);
    }

    /**
     * True when encoded has '%' at pos followed by two hex digits, all before limit. Example:
     * "%2F" with pos 0 and limit 3 is true; the same string with limit 2 is false, because pos + 2
     * must be below limit.
     */
    public static final boolean isPercentEncoded(int pos, String encoded, int limit) {
        encoded.getClass();
        int i = pos + 2;
        if (i < limit && encoded.charAt(pos) == '%')
            if (HexUtils.hexDigitValue(encoded.charAt(pos + 1)) != -1)
                return HexUtils.hexDigitValue(encoded.charAt(i)) != -1;
        return false;
    }

    /**
     * Looks up a class by its fully qualified name, first in its package and
     * then among the nested classes of the enclosing class.
     */
    public static final ClassDecl findClassDescriptor(
            final ModuleScope module,
            final ClassPath fqName) {
        module.getClass();
        fqName.getClass();

        final QualifiedName fqNameUnsafe = fqName.fqName;
        // A root name has no enclosing scope to search, so it returns null at once, and the
        // recursion on parentPath() ends there.
        if (!fqNameUnsafe.isRoot()) {
            final Rule packageScope = module.getPackage(fqName.parentPath()).memberScope;
            final ReceiverParameter shortName2 = fqNameUnsafe.parent();
            final FromBuiltins origin = FromBuiltins.FROM_BUILTINS;

            // The name taken from fqName.fqName.parent() is resolved in the package of
            // fqName.parentPath(), with FROM_BUILTINS as the lookup origin.
            final ClassifierRef classGotten = packageScope.resolve(shortName2, origin);
            final ClassDecl foundClass = classGotten instanceof ClassDecl
                    ? ((ClassDecl) classGotten)
                    : null;
            if (foundClass != null) {
                return foundClass;
            }

            // When nothing is found as a top-level class, the parent path is resolved as a class,
            // recursively, and the same name is looked up in that class's member scope.
            final ClassDecl outerClass = findClassDescriptor(module, fqName.parentPath());
            Rule memberScope;
            final ClassifierRef classifier;
            if (outerClass != null && (memberScope = outerClass.getMemberScope()) != null) {
                classifier = memberScope.resolve(fqNameUnsafe.parent(), origin);
            } else {
                classifier = null;
            }
            if (classifier instanceof ClassDecl) {
                return (ClassDecl) classifier;
            }
        }
        return null;
    }

    /**
     * Escapes str over [pos, limit) for use in a URL. Flag 1 starts at 0 and flag 2 runs to
     * str.length(). Flags 8, 16, 32 and 64 switch off, in turn: treating the input as already
     * encoded, strict checking of existing escapes, reading '+' as a space, and allowing
     * non-ASCII. A first pass looks for the first code point that needs work; if none does, the
     * substring is returned unchanged, otherwise the prefix is copied into a buffer and the rest
     * is rewritten.
     */
    public static String percentEncode(
            final String str,
            final int pos,
            final int limit,
            final String encodeSet,
            final int flags) {
        final int pos2 =  (flags & 1) != 0 ? 0 :
                pos;

        final int limit2 = (flags & 2) != 0 ?
                str.length() : limit;

        final boolean alreadyEncoded = (flags & 8) == 0;
        final boolean strict = (flags & 16) == 0;
        final boolean plusIsSpace = (flags & 32) == 0;
        final boolean unicodeAllowed = (flags & 64) == 0;

        str.getClass();
        int i = pos2;
        while (i < limit2) {
            int codePoint = str.codePointAt(i);
            // A code point passes unchanged when it is printable ASCII, or non-ASCII that is
            // allowed, and is not in encodeSet. A '%' passes only when alreadyEncoded holds and
            // either strict is off or the '%' starts a valid escape, and a '+' passes only when it
            // is not read as a space.
            if (codePoint >= 0x20 && codePoint != 0x7F &&
            (codePoint < 0x80 || unicodeAllowed) &&
            !TextUtils2.contains(encodeSet, (char) codePoint) &&
            (
                    codePoint != '%' || alreadyEncoded && (!strict || isPercentEncoded(i, str, limit2))
            ) && (
                    codePoint != '+' || !plusIsSpace
            )) {
                // Character.charCount steps over both halves of a surrogate pair, so supplementary
                // characters are always read whole.
                i += Character.charCount(codePoint);
            } else {
                final StringBuilderBuffer out = new StringBuilderBuffer();
                out.writeUtf8Range(pos2, str, i);
                StringBuilderBuffer utf8Buffer = null;
                int codePoint2;
                while (i < limit2) {
                    codePoint2 = str.codePointAt(i);
                    // For already-encoded input, tab, newline, form feed and carriage return are
                    // dropped from the output rather than escaped.
                    boolean skip = alreadyEncoded && (codePoint2 == '\t' || codePoint2 == '\n'
                            || codePoint2 == '\f' || codePoint2 == '\r');
                    if (skip) {
                        // Skip this character.
                    } else {
                        if (codePoint2 == ' ' && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                            out.writeUtf8("+");
                        } else if (codePoint2 == '+' && plusIsSpace) {
                            // A '+' read as a space is kept as '+' for encoded input and escaped
                            // to %2B otherwise.
                            out.writeUtf8(alreadyEncoded ? "+" : "%2B");
                        } else if (codePoint2 >= 32 && codePoint2 != '\u007F'
                                &&
                                (codePoint2 < 128 || unicodeAllowed)
                                &&
                                !TextUtils2.contains(encodeSet, (char) codePoint2)
                                &&
                                (codePoint2 != '%'  ||  alreadyEncoded &&
                                        (!strict || isPercentEncoded(i, str, limit2)))
                        )
                        {
                            out.writeUtf8CodePoint(codePoint2);
                        } else {
                            // Escaping goes byte by byte through a reused UTF-8 buffer; example:
                            // U+00E9 with non-ASCII disallowed becomes the bytes C3 A9 and is
                            // written as %C3%A9.
                            if (utf8Buffer == null) {
                                utf8Buffer = new StringBuilderBuffer();
                            }
                            utf8Buffer.writeUtf8CodePoint(codePoint2);
                            while (!utf8Buffer.exhausted()) {
                                final byte b = utf8Buffer.readByte();
                                out.writeByte(0x25);
                                // (b & 0xff) >> 4 takes the byte's high nibble as an unsigned
                                // value, so a negative byte such as 0xC3 still indexes 12.
                                char hexChar = HEX_DIGITS[(b & 0xff) >> 4 & 15];
                                out.writeByte(hexChar);
                                hexChar = HEX_DIGITS[b & 15];
                                out.writeByte(hexChar);
                            }
                        }
                    }
                    i += Character.charCount(codePoint2);
                }
                return out.readUtf8();
            }
        }
        // No character needed encoding.
        return str.substring(pos2, limit2);
    }
    /**
     * Applies transform to the snapshot() of the slot's current value and stores the outcome with
     * an optimistic version check, retrying until the store succeeds. The version and value are
     * read together under CACHE_LOCK. If next() then differs from the old value, trySetValue
     * writes it only when the version is still unchanged; otherwise the loop runs transform again
     * on fresh data. transform can therefore run more than once, and its result is returned cast
     * to Boolean.
     */
    public static final boolean awaitValue(
            final ScopedState scopedState,
            final Function1 transform) {
        while (true) {
            int version;
            PersistentValues stateRecord;
            synchronized (CACHE_LOCK) {
                final ListStateRecord slotState = scopedState.slot;
                slotState.getClass();
                final ListStateRecord current = (ListStateRecord) Snapshots.current(slotState, scopedState);
                version = current.version;
                stateRecord = current.value;
            }

            stateRecord.getClass();
            MutableSnapshot snapshot = stateRecord.snapshot();
            Object value = transform.invoke(snapshot);

            PersistentValues irecN = snapshot.next();

            // An equal result means transform changed nothing, so no write is attempted and the
            // loop ends.
            if (!equalsNullSafe(irecN, stateRecord)) {
                final ListStateRecord slotState2 = scopedState.slot;
                slotState2.getClass();
                Snapshot lockSnapshot;
                boolean written;

                synchronized (Snapshots.lock) {
                    lockSnapshot = Snapshots.currentSnapshot();
                    written = trySetValue(
                            (ListStateRecord) Snapshots.writable(slotState2, scopedState, lockSnapshot),
                            version,
                            irecN,
                            true);
                }
                // Called after the lock is released, for the snapshot captured inside it.
                Snapshots.notifyWrite(lockSnapshot, scopedState);
                if (!written) {
                    continue;
                }
            }

            return (Boolean) value;
        }
    }

    /**
     * Resolves the classifier of subType the same way getClassicType does. If it has a simple
     * default type, superType is returned, reduced to its lower bound when subType is nullable.
     * Otherwise the first type argument is examined: an IN argument is reported as an error, and
     * any other variance recurses on the argument's type and then reports an error or throws
     * IllegalArgumentException naming the dispatcher.
     */
    public static final PartA expandCapturedType(
            final PartA subType,
            final PartA superType) {
        final TypeSystemDispatcher dispatcher = TypeSystemDispatcher.ORDER_LOW;
        ClassDescriptorRef hc = ClassicTypes.getClassifier(subType);
        if (hc == null) {
            final FlexibleBound fb = ClassicTypes.getFlexibleBound(subType);
            if (fb != null) {
                hc = ClassicTypes.getUpperClass(fb);
                if (hc == null) {
                    hc = ClassicTypes.getClassifier(subType);
                    hc.getClass();
                }
            } else {
                hc = ClassicTypes.getClassifier(subType);
                hc.getClass();
            }
        }

        if (ClassicTypes.asSimpleType(ClassicTypes.toDefaultType(hc)) != null) {
            return ClassicTypes.isNullableType(subType)
                    ? dispatcher.toLowerBound(superType)
                    : superType;
        } else {
            final TypeArgument arg = (TypeArgument)CollectionsKt.first(
                    ClassicTypes.getTypeArguments(subType));
            final TypeVariance variance = ClassicTypes.getVariance(arg);
            switch (variance) {
                case IN: {
                    dispatcher.reportError();
                    throw null;
                }
                default:
                    final UnwrappedType ub = ClassicTypes.getTypeArgument(
                            dispatcher,
                            arg);
                    ub.getClass();
                    final PartA expanded = expandCapturedType(ub, superType);
                    expanded.getClass();
                    if (expanded instanceof ReturnType) {
                        dispatcher.reportError();
                        throw null;
                    }

                    final StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                            .append(dispatcher)
                            .append(", ");
                    final Class clazz = dispatcher.getClass();
                    final String msg = SelectorUtils.appendTypeName(ClassLookup.INSTANCE, clazz, builder);
                    throw new IllegalArgumentException(msg.toString());
            }
        }
    }
    public static final MutableState rememberContentState(
            final Flow cursor,
            final Object childContent,
            final ComposerScope composer,
            final int i) {
        final LifecycleOwnerRefProvider lz = (LifecycleOwnerRefProvider) composer.consume(LocalKeys.LIFECYCLE_OWNER);
        // Uses the current LIFECYCLE_OWNER's lifecycle and passes only bits 4 to 6 of i (mask
        // 0x70) on to rememberDerived.
        return rememberDerived(cursor, childContent, lz.getLifecycle(), composer, i & 0x70);
    }

    public static Modifier3 applyFilter(
            final Modifier3 modifier,
            final FilterSpec filterSpec) {
        // Appends a FilterModifier holding filterSpec after the existing modifier chain.
        return modifier.then(new FilterModifier(filterSpec));
    }

    /**
     * Decodes str over [pos, limit): each '%' followed by two hex digits becomes one byte, and
     * unless flag 4 is set each '+' becomes a space; flags 1 and 2 widen the range to the whole
     * string. Decoded bytes collect in a buffer and are read back as UTF-8, so multi-byte
     * sequences recombine; example: "a%C3%A9+b" decodes to "aé b". With no '%' and no active '+',
     * the substring is returned as is.
     */
    public static String percentDecode(
            final int pos,
            final int limit,
            final int flags,
            final String str) {
        final int pos2 = (flags & 1) != 0 ? 0 : pos;
        final int limit2 = (flags & 2) != 0 ?
                str.length() : limit;
        final boolean plusIsSpace = (flags & 4) == 0;

        str.getClass();
        int i = pos2;
        while (i < limit2) {
            char c = str.charAt(i);
            if (c == '%' || c == '+' && plusIsSpace) {
                StringBuilderBuffer out = new StringBuilderBuffer();
                out.writeUtf8Range(pos2, str, i);
                while (i < limit2) {
                    int codePoint = str.codePointAt(i);
                    // A '%' needs both of its digits before limit2. One with a bad digit, or too
                    // close to the end, falls through and is written literally; example: "%G1"
                    // stays "%G1".
                    if (codePoint == '%' && i + 2 < limit2) {
                        int d1 = (HexUtils.hexDigitValue(str.charAt(i + 1)));
                        int d2 = (HexUtils.hexDigitValue(str.charAt(i + 2)));
                        if (d1 != -1 && d2 != -1) {
                            out.writeByte((d1 << 4) + d2);
                            // charCount of '%' is 1, so this advances past the '%' and both
                            // digits.
                            i += Character.charCount(codePoint) + 2;
                            continue;
                        }
                    } else if (codePoint == '+' && plusIsSpace) {
                        out.writeByte(32);
                        i += 1;
                        continue;
                    }

                    out.writeUtf8CodePoint(codePoint);
                    i += Character.charCount(codePoint);
                }
                return out.readUtf8();
            } else {
                i += 1;
            }
        }

        // None of the characters in the string were encoded.
        String returnText;
        returnText = str.substring(pos2, limit2);
        return returnText;
    }

    /**
     * Applies the materialThemeOverlay found in attrs or the default style to a view context. A
     * zero overlay, or a context that is already a ThemeWrapperHolder with that same overlay, is
     * returned unchanged. Otherwise a new ThemeWrapperHolder gets the overlay, then each non-zero
     * text appearance read from textStyles, then android:theme or, when that is unset, the app
     * theme attribute. Later styles are applied with force true and so override earlier ones.
     */
    public static Context wrapWithStyle(
            final Context rawContext,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes,
            final int[] textStyles) {

        final int[] overlay = new int[1];
        final TypedArray a = rawContext.obtainStyledAttributes(
                attrs,
                OVERLAY_ATTRS,
                defStyleAttr,
                defStyleRes);
        overlay[0] = a.getResourceId(0, 0);
        a.recycle();
        final int theme = overlay[0];

        // Skipping the rewrap keeps a context that already carries this overlay from stacking it a
        // second time.
        final boolean alreadyWrapped = rawContext instanceof ThemeWrapperHolder
                && ((ThemeWrapperHolder) rawContext).themeResId == theme;

        if (theme != 0 && !alreadyWrapped) {
            final ThemeWrapperHolder wrappedContext = new ThemeWrapperHolder(rawContext, theme);

            final int[] appliedTextAppearance = new int[textStyles.length];
            if (textStyles.length > 0) {
                final TypedArray a2 = rawContext.obtainStyledAttributes(
                        attrs, textStyles, defStyleAttr, defStyleRes);
                for (int i = 0; i < textStyles.length; i++) {
                    // If there is no value, getResourceId() returns the specified default value (0).
                    appliedTextAppearance[i] = a2.getResourceId(i, 0);
                }
                a2.recycle();
            }
            for (final int textAppearance : appliedTextAppearance) {
                if (textAppearance != 0)
                    wrappedContext.getTheme().applyStyle(textAppearance, true);
            }

            // This read passes no default style attribute or resource, unlike the two reads above.
            final TypedArray typedArray1 = rawContext.obtainStyledAttributes(
                    attrs,
                    THEME_ATTRS
            );
            final int androidTheme = typedArray1.getResourceId(0, 0);
            final int appTheme = typedArray1.getResourceId(1, 0);
            typedArray1.recycle();
            // android:theme wins over the app's theme attribute when both are set, following the
            // THEME_ATTRS order.
            final int appliedTheme = androidTheme != 0 ? androidTheme : appTheme;
            if (appliedTheme != 0) {
                wrappedContext.getTheme().applyStyle(appliedTheme, true);
            }
            return wrappedContext;
        }
        return rawContext;
    }


    /**
     * Finds the window that holds key among items sorted by ascending startIndex: the last window
     * whose start is at most key, with 0 for keys before the first start. Example with starts 0,
     * 10, 20, 30: key 15 gives 1, key 25 gives 2, key 35 gives 3, and key 10 gives 1. An empty
     * vector returns 0.
     */
    public static final int binarySearchKey(final int key, final ItemVector list) {
        int lowerBound = 0;
        int upperBound = list.size - 1;

        // Binary search algorithm.
        while (lowerBound < upperBound) {
            final int midVal = lowerBound + (upperBound - lowerBound) / 2;
            final int value = ((IndexWindow) list.items[midVal]).startIndex;
            if (value == key) {
                return midVal;
            } else if (value < key) {
                lowerBound = midVal + 1;
                // Early exit: when the next window already starts after key, the midpoint is the
                // answer. lowerBound is at most upperBound here, so the index stays inside the
                // vector.
                if (key < ((IndexWindow) list.items[lowerBound]).startIndex)
                    return midVal;
            } else {
                upperBound = midVal - 1;
            }
        }
        return lowerBound;
    }
    /**
     * Linear scan for the first annotation whose getFqName() equals name under equalsNullSafe;
     * returns null when the set has no such annotation.
     */
    public static AnnotationDescriptor findFirstMatch(final AnnotationSet actions, final ClassPath name) {
        final Iterator iterator = actions.iterator();

        AnnotationDescriptor action;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            action = (AnnotationDescriptor) iterator.next();
        }
        while (!equalsNullSafe(action.getFqName(), name));

        return action;
    }

    /**
     * Throws IllegalArgumentException naming the container and the property unless the property's
     * container is a PackageContainer.
     */
    public static final void checkTopLevelProperty(final ReflectedProperty origin) {
        if (!(origin.getDescriptor().container instanceof PackageContainer)) {
            final IllegalArgumentException excp = new IllegalArgumentException(
                    "Only top-level properties are supported for now: "
                            + origin.getDescriptor().container
                            + "/" + origin.getName());
            throw excp;
        }
    }

    /**
     * Packs index into the high 32 bits and the side into the low 32 bits, with Start as 0 and End
     * as 1; example: index 3 with End gives 0x0000000300000001. decodeSide reads the low half
     * back.
     */
    public static long encodeIndexAndSide(int index, SideValue side) {
        long sideValue;

        switch (side) {
            case Start:
                sideValue = 0;
                break;
            case End:
                sideValue = 1;
                break;
            default:
                Errors.unreachable();
                return 0L;
        }

        // Masking with 0xffffffffL keeps the side inside the low half, while the shift alone fills
        // the high half from index.
        return (long) index << 32 | (long) (sideValue & 0xffffffffL);

    }


    /**
     * Returns -1, 0 or 1 rather than a difference of two longs, so extreme values such as
     * Long.MIN_VALUE compare correctly.
     */
    public static int compareLongs(final long a, final long b) {
        if (a < b) {
            return -1;
        } else if (a == b) {
            return 0;
        } else {
            return 1;
        }
    }
    /**
     * Reads the low 32 bits as a signed int: a negative value gives null, 0 gives Start, and any
     * positive value gives End, so values written by encodeIndexAndSide round-trip.
     */
    public static final SideValue decodeSide(final long packed) {
        int value = (int) (packed & 0xffffffffL);
        if (value < 0) return null;

        if (value == 0) {
            return SideValue.Start;
        } else {
            return SideValue.End;
        }
    }

    /**
     * Returns the writes counter of the slot's current record, which trySetValue raises by one on
     * each successful new write.
     */
    public static final int getCurrentIndex(final ScopedState scopedState) {
        final ListStateRecord slotState = scopedState.slot;
        slotState.getClass();
        return ((ListStateRecord) Snapshots
                .current(slotState, scopedState)).writes;
    }
    /**
     * Builds a key string from a PlainKey by plain concatenation, or from a MemberKey with '#'
     * between the halves; example: prefix "a" and suffix "b" give "ab" and "a#b" respectively. Any
     * other input goes to Errors.unreachable.
     */
    public static UniqueKey toUniqueKey(final Object origin) {
        if (origin instanceof PlainKey) {
            final String prefix = ((PlainKey)origin).prefix;
            final String suffix = ((PlainKey)origin).suffix;

            prefix.getClass();
            suffix.getClass();
            return new UniqueKey(prefix.concat(suffix));
        }

        if (origin instanceof MemberKey) {
            final String prefix2 = ((MemberKey)origin).prefix;
            final String suffix2 = ((MemberKey)origin).suffix;
            prefix2.getClass();
            suffix2.getClass();
            return new UniqueKey(new StringBuilder(prefix2).append('#').append(suffix2).toString());
        }

        Errors.unreachable();
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so no cast happens at run time
        // and the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
