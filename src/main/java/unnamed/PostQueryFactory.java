/*
 * Builds SQL text and bind arguments for searching and counting saved posts, and also implements a
 * wide set of type-system, layout and hook-registration callbacks on one class whose instances
 * differ only by a byte tag. The two query builders trim and split the search text into words,
 * compose a word filter, a tag filter, sharing and read-later conditions, an ordering and a "limit
 * ?, ?" tail, then collect arguments in the same order as their placeholders; postsQuery and
 * countQuery are thin entry points to the full-text builder. The type-system methods work on
 * reflection-based descriptors: asNamedType, getDescriptor, getDescriptorOf and getErasure are the
 * core that many others call, while substituteTypeArguments creates captured types whose
 * supertypes getSupertypeList later reads. Several interface methods return fixed answers or throw
 * through throwUnsupportedReflection, and registerHandlers and toString choose their behaviour
 * from the tag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KVariance;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One class serves many roles; the tag decides only registerHandlers and toString, and every other
 * method behaves the same for every instance.
 */
public final class PostQueryFactory implements TypeSystemContext, TypeCheckingContext, TypeConstructorContext, TypeFactoryContext, Lockable, ClassifierContext, ScopeContext, TypeParameterContext, TypeSubstitutionContext, TypeBuilderContext, TypeAnalysisContext, TypeComparisonContext {
    public static final PostQueryFactory INSTANCE_EIGHT;
    public static final PostQueryFactory INSTANCE_EIGHTEEN;
    public static final PostQueryFactory INSTANCE_FIFTEEN;
    public static final PostQueryFactory INSTANCE_FIVE;
    public static final PostQueryFactory INSTANCE_FOUR;
    public static final PostQueryFactory INSTANCE_FOURTEEN;
    public static final Helper HELPER;
    /** A text field's line limits: one line (TextFieldLineLimits.SingleLine). */
    public static final Object BRIEF_MODE = Boolean.TRUE;
    public static final PostQueryFactory INSTANCE_NINE;
    public static final NamedFlag PACKAGE_VIEW_FACTORY_NAME;
    public static final PostQueryFactory INSTANCE_NINETEEN;
    public static final PostQueryFactory INSTANCE_ONE;
    public static final PostQueryFactory INSTANCE_SEVEN;
    public static final PostQueryFactory INSTANCE_SEVENTEEN;
    public static final PostQueryFactory INSTANCE_SIX;
    public static final PostQueryFactory INSTANCE_SIXTEEN;
    public static final PostQueryFactory INSTANCE_TEN;
    public static final PostQueryFactory INSTANCE_THIRTEEN;
    public static final PostQueryFactory INSTANCE_THREE;
    public static final PostQueryFactory INSTANCE_TWELVE;
    public static final PostQueryFactory INSTANCE_TWENTY;
    public static final PostQueryFactory INSTANCE_TWENTY_ONE;
    public static final PostQueryFactory INSTANCE_TWENTY_TWO;
    public static final SharedMarker SHARED_MARKER;
    /**
     * Selects the branch in registerHandlers (1 and 19 have their own cases) and in toString (21,
     * 25 and 28 have names); it is set once by the constructor.
     */
    public final byte tag;

    public PostQueryFactory(byte b) {
        this.tag = b;
    }

    static {
        // The static block builds one instance for each tag from 1 to 22 except 2 and 11, each
        // differing only in tag; HELPER, PACKAGE_VIEW_FACTORY_NAME and SHARED_MARKER are built
        // alongside.
        PostQueryFactory instanceOne = new PostQueryFactory((byte) 1);
        INSTANCE_ONE = instanceOne;
        Helper helper = new Helper();
        HELPER = helper;
        INSTANCE_THREE = new PostQueryFactory((byte) 3);
        INSTANCE_FOUR = new PostQueryFactory((byte) 4);
        INSTANCE_FIVE = new PostQueryFactory((byte) 5);
        INSTANCE_SIX = new PostQueryFactory((byte) 6);
        INSTANCE_SEVEN = new PostQueryFactory((byte) 7);
        INSTANCE_EIGHT = new PostQueryFactory((byte) 8);
        INSTANCE_NINE = new PostQueryFactory((byte) 9);
        INSTANCE_TEN = new PostQueryFactory((byte) 10);
        INSTANCE_TWELVE = new PostQueryFactory((byte) 12);
        INSTANCE_THIRTEEN = new PostQueryFactory((byte) 13);
        INSTANCE_FOURTEEN = new PostQueryFactory((byte) 14);
        PACKAGE_VIEW_FACTORY_NAME = new NamedFlag("PackageViewDescriptorFactory", (byte) 5, false);
        INSTANCE_FIFTEEN = new PostQueryFactory((byte) 15);
        INSTANCE_SIXTEEN = new PostQueryFactory((byte) 16);
        INSTANCE_SEVENTEEN = new PostQueryFactory((byte) 17);
        INSTANCE_EIGHTEEN = new PostQueryFactory((byte) 18);
        INSTANCE_NINETEEN = new PostQueryFactory((byte) 19);
        INSTANCE_TWENTY = new PostQueryFactory((byte) 20);
        INSTANCE_TWENTY_ONE = new PostQueryFactory((byte) 21);
        INSTANCE_TWENTY_TWO = new PostQueryFactory((byte) 22);
        SHARED_MARKER = new SharedMarker((byte) 17);
    }

    // defaultsMask marks the arguments that were left at their default values
    public static Pair buildLikeQuery(PostQueryFactory factory, String baseQuery, String searchText, String firstTag,
            String secondTag, String thirdTag, boolean matchAll, boolean exactMatch, boolean untaggedOnly,
            Column privacy, boolean readLaterOnly, int sortOrder, int offset, int limit, int defaultsMask) {
        // Bit 0x400 replaces sortOrder with -1, which matches none of the sort branches below, so
        // no order by clause is written.
        if ((defaultsMask & 0x400) != 0) {
            sortOrder = -1;
        }
        // Bit 0x800 replaces offset with 0 for the first limit placeholder.
        int start = (defaultsMask & 0x800) != 0 ? 0 : offset;
        // Bit 0x2000 suppresses the closing parenthesis appended after the limit clause.
        boolean closeSubquery = (defaultsMask & 0x2000) == 0;
        // The argument loop below adds one full set of word patterns per entry here, so the
        // argument count grows with this list: two words give eight word arguments.
        List columns = CollectionsKt.listOf(new String[]{"Posts.href", "Posts.description", "Posts.extended", "Posts.tags"});
        // Trimming first means the whitespace split never yields a leading or trailing empty
        // piece; "  red  apple " becomes "red  apple" and splits into ["red", "apple"].
        String trimmed = StringsKt.trim((CharSequence) searchText).toString();
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(trimmed);
        Iterable parts;
        // With no whitespace run the whole trimmed text is the single part, including the empty
        // string for blank input, which the filter below drops so words ends empty and no word
        // clause or word arguments are produced.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(trimmed.toString());
        } else {
            // Each match ends one word at matcher.start() and the next begins at matcher.end();
            // the piece after the last match is added once the loop stops.
            ArrayList<String> split = new ArrayList<>(10);
            int index = 0;
            do {
                split.add(trimmed.subSequence(index, matcher.start()).toString());
                index = matcher.end();
            } while (matcher.find());
            split.add(trimmed.subSequence(index, trimmed.length()).toString());
            parts = split;
        }
        ArrayList<String> words = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() != 0) {
                words.add((String) part);
            }
        }
        // matchAll picks and or or, which is passed to ColumnMatcher for the words, used between
        // tag conditions, and used to join the word block to the tag block.
        String joiner;
        if (matchAll) {
            joiner = "and";
        } else {
            joiner = "or";
        }
        StringBuilder builder = new StringBuilder();
        if (!words.isEmpty()) {
            // The column conditions are joined with or inside one pair of parentheses so the
            // joiner added after them applies to the whole group.
            builder.append("(" + CollectionsKt.joinToString(columns, " or ", "", "", -1, "...", new ColumnMatcher(words, joiner, (byte) 1)) + ")");
        }
        Iterable tags = CollectionsKt.listOf(new String[]{firstTag, secondTag, thirdTag});
        ArrayList<String> activeTags = new ArrayList<>();
        for (Object tag : tags) {
            // A tag is kept only if it is not blank and untaggedOnly is false; the argument code
            // below repeats the same tests in the same firstTag, secondTag, thirdTag order so each
            // kept tag gets exactly one argument.
            if (!StringsKt.isBlank((String) tag) && !untaggedOnly) {
                activeTags.add((String) tag);
            }
        }
        // ClauseLambda with tag 15 renders each kept tag as a condition; with no kept tags the
        // join gives an empty string and the test below adds no joiner.
        String tagClause = CollectionsKt.joinToString(activeTags, StringConcat.concat(" ", joiner, " "), "", "", -1, "...", new ClauseLambda((byte) 15));
        if (builder.length() > 0 && tagClause.length() > 0) {
            builder.append(" " + joiner + " ");
        }
        String filter = builder.append(tagClause).toString();
        // baseQuery must already end in a where clause, as the callers' "where 1=1" does, because
        // every condition here is appended with a leading and.
        StringBuilder query = new StringBuilder(baseQuery);
        if (filter.length() > 0) {
            query.append(" and (" + filter + ")");
        }
        if (untaggedOnly) {
            query.append(" and tags = ''");
        }
        // A null privacy falls through to Errors.failUnexpected and returns null;
        // BackgroundContext adds no sharing condition, and any other Column subtype also ends in
        // failUnexpected.
        if (privacy != null) {
            if (privacy instanceof PublicVisibility) {
                query.append(" and shared = 'yes'");
            } else if (privacy instanceof PrivateVisibility) {
                query.append(" and shared = 'no'");
            } else if (!(privacy instanceof BackgroundContext)) {
                Errors.failUnexpected();
                return null;
            }
            if (readLaterOnly) {
                query.append(" and toread = 'yes'");
            }
            // Sort codes: 0 is newest first, 1 oldest first, 4 description ascending, 5
            // description descending; any other value, such as the -1 default, writes no order by.
            if (sortOrder != 0) {
                if (sortOrder != 1) {
                    if (sortOrder != 4) {
                        if (sortOrder == 5) {
                            query.append(" order by description DESC");
                        }
                    } else {
                        query.append(" order by description ASC");
                    }
                } else {
                    query.append(" order by time ASC");
                }
            } else {
                query.append(" order by time DESC");
            }
            // Both limit placeholders are bound last, offset first then count, matching the final
            // two arguments added below.
            query.append(" limit ?, ?");
            // Callers that open an outer select in baseQuery leave the mask bit clear so this
            // parenthesis closes it.
            if (closeSubquery) {
                query.append(")");
            }
            String sql = query.toString();
            // Arguments are appended in placeholder order: word patterns, then tag patterns, then
            // offset and limit.
            List args = CollectionsKt.createListBuilder();
            if (!words.isEmpty()) {
                int size = columns.size();
                // Patterns are added column by column, each set holding every word in order, so
                // the clause ColumnMatcher produces must place its placeholders in that same
                // column-then-word order.
                for (int column = 0; column < size; column++) {
                    ArrayList<String> patterns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
                    for (String word : words) {
                        // Without exactMatch each word becomes a substring pattern, so "red" binds
                        // as "%red%"; with exactMatch the bare word is bound.
                        if (!exactMatch) {
                            word = StringConcat.concat("%", word, "%");
                        }
                        patterns.add(word);
                    }
                    args.addAll(patterns);
                }
            }
            if (!untaggedOnly) {
                if (!StringsKt.isBlank(firstTag)) {
                    // Tag arguments are wrapped for substring matching whatever exactMatch is.
                    args.add("%" + firstTag + "%");
                }
                if (!StringsKt.isBlank(secondTag)) {
                    args.add("%" + secondTag + "%");
                }
                if (!StringsKt.isBlank(thirdTag)) {
                    args.add("%" + thirdTag + "%");
                }
            }
            args.add(Integer.valueOf(start));
            args.add(Integer.valueOf(limit));
            // The pair holds the finished SQL string and the argument list built from the list
            // builder.
            return new Pair(sql, CollectionsKt.build(args));
        }
        Errors.failUnexpected();
        return null;
    }

    // defaultsMask marks the arguments that were left at their default values
    public static Pair buildFtsQuery(PostQueryFactory factory, String baseQuery, String searchText, String firstTag,
            String secondTag, String thirdTag, boolean exactMatch, boolean untaggedOnly, Column privacy,
            boolean readLaterOnly, int sortOrder, int offset, int limit, int defaultsMask) {
        int index = 0;
        // Here bit 0x200 resets sortOrder to 0, 0x400 resets offset to 0 and 0x1000 leaves off the
        // closing parenthesis; these differ from buildLikeQuery's bits, so a mask only has meaning
        // for the builder it is passed to.
        if ((defaultsMask & 0x200) != 0) {
            sortOrder = 0;
        }
        int start = (defaultsMask & 0x400) != 0 ? 0 : offset;
        boolean closeSubquery = (defaultsMask & 0x1000) == 0;
        // Same whitespace split as buildLikeQuery: trim, cut at each whitespace run, then drop
        // empty pieces.
        String trimmed = StringsKt.trim((CharSequence) searchText).toString();
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(trimmed);
        Iterable parts;
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(trimmed.toString());
        } else {
            ArrayList<String> split = new ArrayList<>(10);
            do {
                split.add(trimmed.subSequence(index, matcher.start()).toString());
                index = matcher.end();
            } while (matcher.find());
            split.add(trimmed.subSequence(index, trimmed.length()).toString());
            parts = split;
        }
        ArrayList<String> words = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() != 0) {
                words.add((String) part);
            }
        }
        StringBuilder builder = new StringBuilder();
        if (!words.isEmpty()) {
            // A post matches the word block either through the full-text subquery, bound to one
            // MATCH argument, or through the per-word conditions from ClauseLambda tag 13 joined
            // with and, so every word must hold in that second branch.
            builder.append("(" + StringConcat.concat("Posts.rowid in (select rowid from PostsFts where PostsFts match ?) or (",
                    CollectionsKt.joinToString(words, " and ", "", "", -1, "...", new ClauseLambda((byte) 13)), ")") + ")");
        }
        Iterable tags = CollectionsKt.listOf(new String[]{firstTag, secondTag, thirdTag});
        ArrayList<String> activeTags = new ArrayList<>();
        for (Object tag : tags) {
            if (!StringsKt.isBlank((String) tag) && !untaggedOnly) {
                activeTags.add((String) tag);
            }
        }
        // Unlike buildLikeQuery, tag conditions are joined with and, and the word block is joined
        // to them with and as well; there is no matchAll choice.
        String tagClause = CollectionsKt.joinToString(activeTags, " and ", "", "", -1, "...", new ClauseLambda((byte) 14));
        if (builder.length() > 0 && tagClause.length() > 0) {
            builder.append(" and ");
        }
        String filter = builder.append(tagClause).toString();
        StringBuilder query = new StringBuilder(baseQuery);
        if (filter.length() > 0) {
            query.append(" and (" + filter + ")");
        }
        if (untaggedOnly) {
            query.append(" and tags = ''");
        }
        if (privacy != null) {
            if (privacy instanceof PublicVisibility) {
                query.append(" and shared = 'yes'");
            } else if (privacy instanceof PrivateVisibility) {
                query.append(" and shared = 'no'");
            } else if (!(privacy instanceof BackgroundContext)) {
                Errors.failUnexpected();
                return null;
            }
            if (readLaterOnly) {
                query.append(" and toread = 'yes'");
            }
            // The sort codes match buildLikeQuery's; when bit 0x200 is set sortOrder is 0 and this
            // takes the newest-first branch.
            if (sortOrder != 0) {
                if (sortOrder != 1) {
                    if (sortOrder != 4) {
                        if (sortOrder == 5) {
                            query.append(" order by description DESC");
                        }
                    } else {
                        query.append(" order by description ASC");
                    }
                } else {
                    query.append(" order by time ASC");
                }
            } else {
                query.append(" order by time DESC");
            }
            query.append(" limit ?, ?");
            if (closeSubquery) {
                query.append(")");
            }
            String sql = query.toString();
            List args = CollectionsKt.createListBuilder();
            if (!words.isEmpty()) {
                // The first word argument is the single MATCH string: each word rendered by
                // TermLambda tag 5 with the exactMatch flag, joined by spaces, bound to the one
                // placeholder in the full-text subquery.
                args.add(CollectionsKt.joinToString(words, " ", "", "", -1, "...", new TermLambda((byte) 5, exactMatch)));
                // Then one pattern per word for the per-word conditions; without exactMatch the
                // percent goes only at the end, so "app" binds as "app%".
                ArrayList<String> patterns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
                for (String word : words) {
                    if (!exactMatch) {
                        word = word + "%";
                    }
                    patterns.add(word);
                }
                args.addAll(patterns);
            }
            if (!untaggedOnly) {
                if (!StringsKt.isBlank(firstTag)) {
                    // Tags bind without wildcards and with double quotes removed, so a tag typed
                    // as "work" with its quotes binds as work.
                    args.add(firstTag.replace("\"", ""));
                }
                if (!StringsKt.isBlank(secondTag)) {
                    args.add(secondTag.replace("\"", ""));
                }
                if (!StringsKt.isBlank(thirdTag)) {
                    args.add(thirdTag.replace("\"", ""));
                }
            }
            args.add(Integer.valueOf(start));
            args.add(Integer.valueOf(limit));
            return new Pair(sql, CollectionsKt.build(args));
        }
        Errors.failUnexpected();
        return null;
    }

    /**
     * Always throws ReflectionError naming obj; callers follow the call with throw null so the
     * compiler accepts the method as ending there, and that statement is never reached.
     */
    public static void throwUnsupportedReflection(Object obj) {
        throw new ReflectionError("This method should not be called on " + obj
                + " with a new kotlin-reflect implementation. Please file an issue at https://kotl.in/issue");
    }

    /**
     * Writes a JVM descriptor by recursion on array element types: an array of objects with
     * internal name java/lang/String gives "[Ljava/lang/String;", and each extra dimension adds
     * one "[".
     */
    public static String jvmTypeToString(JvmType type) {
        if (type instanceof JvmArrayType) {
            return "[".concat(jvmTypeToString(((JvmArrayType) type).elementType));
        }
        if (type instanceof JvmPrimitiveRef) {
            JvmPrimitive primitive = ((JvmPrimitiveRef) type).primitive;
            if (primitive != null) {
                return primitive.desc;
            }
            // A reference with no primitive stands for void and is written as "V";
            // jvmTypeFromString maps "V" back to the same null-primitive form.
            return "V";
        }
        if (type instanceof JvmObjectType) {
            return new StringBuilder("L").append(((JvmObjectType) type).internalName).append(';').toString();
        }
        // Any other JvmType subtype ends in Errors.failUnexpected and returns null.
        Errors.failUnexpected();
        return null;
    }

    /**
     * Parses the descriptor forms jvmTypeToString writes; the input must not be empty, since
     * charAt(0) throws on an empty string.
     */
    public static JvmType jvmTypeFromString(String representation) {
        char first = representation.charAt(0);
        JvmPrimitive[] primitives = JvmPrimitive.values();
        int length = primitives.length;
        int index = 0;
        JvmPrimitive primitive;
        // Linear search for the primitive whose descriptor starts with the same character;
        // primitive stays null when none does, and the checks below take over.
        while (true) {
            if (index >= length) {
                primitive = null;
                break;
            }
            primitive = primitives[index];
            if (primitive.desc.charAt(0) == first) {
                break;
            }
            index++;
        }
        if (primitive != null) {
            return new JvmPrimitiveRef(primitive);
        }
        // After the primitive search, 'V' yields the void form, '[' recurses on the rest, and any
        // other first character is treated as an object type with its first and last characters
        // removed, so "Ljava/lang/Object;" gives java/lang/Object.
        if (first != 'V') {
            if (first != '[') {
                if (first == 'L') {
                    // the check's result is not used
                    StringsKt.endsWith(representation, ';', false);
                }
                return new JvmObjectType(representation.substring(1, representation.length() - 1));
            }
            return new JvmArrayType(jvmTypeFromString(representation.substring(1)));
        }
        return new JvmPrimitiveRef(null);
    }

    /**
     * Precondition: type is a DescriptorImpl whose getAuxiliary is non-null, or requireNonNull
     * throws NullPointerException; getDescriptorOf calls this for every named type.
     */
    @Override
    public final SimpleType toDescriptor(NamedType type) {
        DescriptorImpl upper = ((DescriptorImpl) type).getAuxiliary();
        Objects.requireNonNull(upper);
        return upper;
    }

    /**
     * Starts from the display's app area and, outside multi-window mode, adds the navigation bar
     * height back to the bottom edge, or failing that the right edge, when doing so reaches
     * exactly the real display size.
     */
    @Override
    public final Rect computeWindowBounds(Activity activity) {
        Rect rect = new Rect();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getRectSize(rect);
        if (!activity.isInMultiWindowMode()) {
            // add the navigation bar back when it covers the rest of the real display size
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            Resources resources = activity.getResources();
            // The height comes from the platform's public dimension resource; an identifier of 0
            // means it was not found and the height is taken as 0.
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int dimensionPixelSize;
            if (identifier > 0) {
                dimensionPixelSize = resources.getDimensionPixelSize(identifier);
            } else {
                dimensionPixelSize = 0;
            }
            // Example: app bottom 2280, bar 120 and real height 2400 give 2400, so the bottom edge
            // is extended; in landscape this test fails and the right edge is checked the same way
            // against the real width.
            int bottom = rect.bottom + dimensionPixelSize;
            if (bottom == point.y) {
                rect.bottom = bottom;
                return rect;
            }
            int right = rect.right + dimensionPixelSize;
            if (right == point.x) {
                rect.right = right;
            }
        }
        // In multi-window mode, or when neither edge matches, the app area is returned unchanged.
        return rect;
    }

    @Override
    public final void clearContents(Clearable target) {
        target.clear();
    }

    /**
     * A DescriptorImpl flagged as deserialized is returned as is and anything else gives null,
     * which isDeserialized and unwrapClassDescriptor use as their test.
     */
    public final DeserializedClass asDeserializedClass(SimpleType type) {
        if (type instanceof DescriptorImpl && ((DescriptorImpl) type).isDeserializedFlag()) {
            return (DeserializedClass) type;
        }
        return null;
    }

    @Override
    public final Collection possibleTypes(SimpleType type) {
        throwUnsupportedReflection(type);
        throw null;
    }

    @Override
    public final TypeArgument asTypeArgument(TypeElement type) {
        throwUnsupportedReflection(type);
        throw null;
    }

    @Override
    public final boolean isError(TypeElement type) {
        return false;
    }

    /**
     * Compares with the KClass that Reflection gives for Object, which Kotlin maps to its Any
     * class.
     */
    @Override
    public final boolean isAnyType(TypeConstructor constructor) {
        return constructor.equals(Reflection.getOrCreateKotlinClass(Object.class));
    }

    @Override
    public final boolean isReifiedTypeParameter(TypeElement type) {
        return ((TypeNode) type).isReified();
    }

    /**
     * Tag 1 stores a two-argument function under Status.PARAMETERS, tag 19 a two-argument function
     * under Status.HANDLERS, and every other tag a one-argument function under Status.STENCIL; a
     * callback of the wrong function type makes the cast throw ClassCastException.
     */
    @Override
    public final void registerHandlers(HookRegistry registry, Object callback) {
        switch (tag) {
            case 1:
                {
                    Function2 transform = (Function2) callback;
                    registry.parameters.register(Status.PARAMETERS, new LambdaAction(transform, null, (byte) 0));
                    return;
                }
            case 19:
                {
                    Function2 transform = (Function2) callback;
                    registry.handlers.register(Status.HANDLERS, new LambdaAction(transform, null, (byte) 5));
                    return;
                }
            default:
                {
                    Function1 transform = (Function1) callback;
                    registry.stencil.register(Status.STENCIL, new LambdaAction(transform, null, (byte) 3));
                    return;
                }
        }
    }

    @Override
    public final boolean isDenotable(TypeElement type) {
        throwUnsupportedReflection(type);
        throw null;
    }

    @Override
    public final Function2 getDefaultHandler() {
        return null;
    }

    /**
     * Counts declared type parameters only for KClass constructors; every other constructor
     * reports 0.
     */
    @Override
    public final int getParameterCount(TypeConstructor constructor) {
        if (constructor instanceof KClass) {
            return ((KClass) constructor).getTypeParameters().size();
        }
        return 0;
    }

    @Override
    public final boolean isCaptured(TypeConstructor constructor) {
        return false;
    }

    /**
     * True only for a final ClassImpl that is not an enum class, enum entry or annotation class;
     * any other constructor gives false.
     */
    @Override
    public final boolean isCommonFinalClassConstructor(TypeConstructor constructor) {
        if (constructor instanceof ClassImpl) {
            ClassImpl classImpl = (ClassImpl) constructor;
            if (classImpl.getModality() == Modifier2.FINAL && classImpl.getKind() != ClassKind.ENUM_CLASS
                    && classImpl.getKind() != ClassKind.ENUM_ENTRY
                    && classImpl.getKind() != ClassKind.ANNOTATION_CLASS) {
                return true;
            }
        }
        return false;
    }

    /**
     * Intrinsics.areEqual also accepts a null projection, which gives false rather than throwing.
     */
    @Override
    public final boolean isStarProjection(TypeArgument argument) {
        Projection projection = ((TypeProjectionImpl) argument).projection;
        Projection star = Projection.STAR;
        return Intrinsics.areEqual(projection, Projection.STAR);
    }

    /**
     * Selects whole posts through the full-text builder; mask 4096 (0x1000) keeps the caller's
     * sort and offset and omits the closing parenthesis, since this base query opens none.
     */
    public final Pair postsQuery(String searchText, String firstTag, String secondTag, String thirdTag,
            boolean exactMatch, boolean untaggedOnly, Column privacy, boolean readLaterOnly, int sortOrder,
            int offset, int limit) {
        return buildFtsQuery(this, "select Posts.* from Posts where 1=1", searchText, firstTag, secondTag, thirdTag,
                exactMatch, untaggedOnly, privacy, readLaterOnly, sortOrder, offset, limit, 4096);
    }

    /**
     * The type is cast to TypeNode and its substitution from SubstitutionFactory is wrapped in a
     * SubstitutingPolicy.
     */
    @Override
    public final SupertypePolicy substitutionPolicy(SimpleType type) {
        TypeSubstitution empty = TypeSubstitution.EMPTY;
        TypeSubstitution substitution = SubstitutionFactory.forType((TypeNode) type);
        return new SubstitutingPolicy(substitution);
    }

    @Override
    public final ClassDescriptor asCapturedClassifier(ClassifierBase classifier) {
        if (classifier instanceof ClassDescriptor) {
            return (ClassDescriptor) classifier;
        }
        return null;
    }

    /**
     * A named type never counts: type is cleared so the unwrap is skipped and false results. Any
     * other type counts when unwrapClassDescriptor yields a ClassDescriptor.
     */
    @Override
    public final boolean isClassDescriptor(SimpleType type) {
        NamedType named = asNamedType(type);
        ClassDescriptor captured = null;
        if (named != null) {
            type = null;
        }
        if (type != null) {
            ClassifierBase unwrapped = unwrapClassDescriptor(type);
            if (unwrapped instanceof ClassDescriptor) {
                captured = (ClassDescriptor) unwrapped;
            }
        }
        return captured != null;
    }

    /**
     * The complement of asNamedType: named types give null and every other element is cast to
     * SimpleType, so an element of another kind throws ClassCastException.
     */
    @Override
    public final SimpleType asNonClassDescriptor(TypeElement type) {
        if (asNamedType(type) != null) {
            return null;
        }
        return (SimpleType) type;
    }

    /**
     * Compares the erasures of the two descriptors a type can have, from getDescriptor and
     * getDescriptorOf; for a type that is not named both calls return the same object.
     */
    @Override
    public final boolean differsInErasure(TypeElement type) {
        return !Intrinsics.areEqual(getErasure(getDescriptor(type)), getErasure(getDescriptorOf(type)));
    }

    /**
     * Maps KVariance by ordinal, in its declaration order INVARIANT, IN, OUT, to INV, IN and OUT;
     * a null variance is reported as OUT.
     */
    @Override
    public final TypeVariance getProjectionVariance(TypeArgument argument) {
        KVariance kind = ((TypeProjectionImpl) argument).projection.variance;
        TypeVariance out = TypeVariance.OUT;
        if (kind != null) {
            int ordinal = kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        return out;
                    }
                    Errors.failUnexpected();
                    return null;
                }
                return TypeVariance.IN;
            }
            return TypeVariance.INV;
        }
        return out;
    }

    /**
     * True when exactly one of the descriptors from getDescriptor and getDescriptorOf is reified.
     */
    @Override
    public final boolean differsInReified(TypeElement type) {
        return ((TypeNode) getDescriptor(type)).isReified() != ((TypeNode) getDescriptorOf(type)).isReified();
    }

    /**
     * Ignores its first argument and returns the second unchanged.
     */
    public final String selectSecond(String str, String str2) {
        return str2;
    }

    @Override
    public final boolean isSameDescriptor(SimpleType type, SimpleType other) {
        return false;
    }

    /**
     * A type counts as named when it is a DescriptorImpl with a non-null getDeclaredType;
     * toRawDescriptor relies on that check to return the declared type.
     */
    @Override
    public final NamedType asNamedType(TypeElement type) {
        if (type instanceof DescriptorImpl && ((DescriptorImpl) type).getDeclaredType() != null) {
            return (NamedType) type;
        }
        return null;
    }

    @Override
    public final boolean isNothingConstructor(TypeConstructor constructor) {
        return constructor.equals(SpecialTypes.NOTHING);
    }

    @Override
    public final TypeArgumentList asArgumentList(SimpleType type) {
        return (TypeArgumentList) type;
    }

    /**
     * True for a DescriptorImpl whose classifier is an ObjectMarker, or for a DeclaredType whose
     * non-null returnType passes ReturnTypes.isSpecial; anything else gives false.
     */
    @Override
    public final boolean isMarkerType(TypeElement type) {
        if (!(type instanceof DescriptorImpl) || !(((DescriptorImpl) type).getClassifier() instanceof ObjectMarker)) {
            DeclaredType declaredType;
            if (type instanceof DeclaredType) {
                declaredType = (DeclaredType) type;
            } else {
                declaredType = null;
            }
            if (declaredType != null) {
                ReturnType returnType = declaredType.returnType;
                if (returnType != null && ReturnTypes.isSpecial(returnType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final SimpleType toRawDescriptor(NamedType type) {
        DescriptorImpl lower = ((DescriptorImpl) type).getDeclaredType();
        Objects.requireNonNull(lower);
        return lower;
    }

    /**
     * Throws through throwUnsupportedReflection when the type's constructor is NOTHING; otherwise
     * false.
     */
    @Override
    public final boolean isStubDescriptor(SimpleType type) {
        if (isNothingConstructor(getConstructor(type))) {
            throwUnsupportedReflection(type);
            throw null;
        }
        return false;
    }

    @Override
    public final boolean isFlexible(TypeConstructor constructor) {
        return false;
    }

    /**
     * Packs the children without gaps against the end: totalSize 100 with sizes {20, 30} gives
     * positions {50, 70}, and sizes summing past totalSize give a negative first position.
     * outPositions must be at least as long as sizes; density and direction are not read.
     */
    @Override
    public final void arrange(DensityScope density, int totalSize, int[] sizes, DirectionMode direction, int[] outPositions) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // children are packed against the end
        int position = totalSize - consumed;
        for (int index = 0; index < sizes.length; index++) {
            outPositions[index] = position;
            position += sizes[index];
        }
    }

    @Override
    public final void checkType(TypeElement type) {
    }

    /**
     * Resolves a type's constructor in order: a CapturedType gives its own constructor, a special
     * DescriptorImpl gives NOTHING, a class whose Java class is an array of non-primitive elements
     * gives the Object[] class, and otherwise the base or, when that is null, the classifier.
     */
    @Override
    public final TypeConstructor getErasure(SimpleType type) {
        if (type instanceof CapturedType) {
            return ((CapturedType) type).constructor;
        }
        DescriptorImpl descriptorImpl = (DescriptorImpl) type;
        if (descriptorImpl.isSpecial()) {
            return SpecialTypes.NOTHING;
        }
        KClassifier classifier = descriptorImpl.getClassifier();
        ClassProvider classProvider;
        if (classifier instanceof ClassImpl) {
            classProvider = (ClassImpl) classifier;
        } else {
            classProvider = null;
        }
        if (classProvider != null) {
            Class classType = classProvider.getClassType();
            Class componentType = classType.getComponentType();
            // So String[] and Integer[] both erase to the Object[] class, while int[] has a
            // primitive component and keeps its own class.
            if (componentType != null && !componentType.isPrimitive()) {
                return (TypeConstructor) Reflection.getOrCreateKotlinClass(Object[].class);
            }
        }
        KClassifier base = descriptorImpl.getBase();
        if (base == null) {
            base = descriptorImpl.getClassifier();
        }
        // With both base and classifier null this throws NullPointerException; an argument that is
        // neither CapturedType nor DescriptorImpl has already failed the cast above.
        Objects.requireNonNull(base);
        return (TypeConstructor) base;
    }

    /**
     * Named types resolve through toRawDescriptor to their declared type; any other element is
     * returned as its own SimpleType, and a null type makes requireNonNull throw.
     */
    @Override
    public final SimpleType getDescriptor(TypeElement type) {
        NamedType named = asNamedType(type);
        if (named != null) {
            return toRawDescriptor(named);
        }
        SimpleType simple = asNonClassDescriptor(type);
        Objects.requireNonNull(simple);
        return simple;
    }

    /**
     * KClass constructors list their supertypes, type parameters their upper bounds, and captured
     * constructors their stored supertypes; any other constructor throws IllegalStateException
     * naming its class.
     */
    @Override
    public final Collection getSupertypeList(TypeConstructor constructor) {
        if (constructor instanceof KClass) {
            Iterable supertypes = ((KClass) constructor).getSupertypes();
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(supertypes, 10));
            for (TypeNode node : (Iterable<TypeNode>) supertypes) {
                list.add((TypeElement) node);
            }
            return list;
        }
        if (constructor instanceof TypeParameter) {
            Iterable upperBounds = ((TypeParameter) constructor).getUpperBounds();
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(upperBounds, 10));
            for (TypeNode node : (Iterable<TypeNode>) upperBounds) {
                list.add((TypeElement) node);
            }
            return list;
        }
        if (!(constructor instanceof CapturedTypeConstructor)) {
            throw new IllegalStateException(StringConcat.builder("Unsupported type constructor: ", constructor, " (")
                    .append(constructor.getClass().getName()).append(')').toString());
        }
        ArrayList supertypes = ((CapturedTypeConstructor) constructor).supertypes;
        // A captured constructor's supertypes must have been assigned, as substituteTypeArguments
        // does after capturing, before this is called; otherwise the uninitialized-property
        // exception is thrown.
        if (supertypes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("supertypes");
            throw null;
        }
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(supertypes, 10));
        for (TypeNode node : (ArrayList<TypeNode>) supertypes) {
            list.add((TypeElement) node);
        }
        return list;
    }

    /**
     * An index outside 0 to the argument count minus 1 gives null rather than throwing;
     * getTypeParameters itself does no range check.
     */
    @Override
    public final TypeArgument getArgument(SimpleType type, int index) {
        if (index >= 0 && index < getArgumentsCount(type)) {
            return getTypeParameters(type, index);
        }
        return null;
    }

    @Override
    public final SimpleType getTypeArgumentDescriptor(SimpleType type) {
        return ((DescriptorImpl) type).withAbbreviation(false);
    }

    @Override
    public final boolean isSubclassOf(Parameter parameter, TypeConstructor constructor) {
        throwUnsupportedReflection(parameter);
        throw null;
    }

    @Override
    public final int getArgumentsCount(TypeElement type) {
        return ((TypeNode) type).getArguments().size();
    }

    /**
     * getErasure runs only for its checks and casts; its result is discarded and false is returned
     * whenever it completes.
     */
    @Override
    public final boolean isStubType(SimpleType type) {
        getErasure(type);
        return false;
    }

    /**
     * Counts matches by wrapping the filtered hash selection in an outer count; mask 1536 (0x600)
     * forces sort 0 and offset 0 and keeps the closing parenthesis, so limit still caps how many
     * rows are counted.
     */
    public final Pair countQuery(String searchText, String firstTag, String secondTag, String thirdTag,
            boolean exactMatch, boolean untaggedOnly, Column privacy, boolean readLaterOnly, int limit) {
        return buildFtsQuery(this, "select count(*) from (select hash from Posts where 1=1", searchText, firstTag,
                secondTag, thirdTag, exactMatch, untaggedOnly, privacy, readLaterOnly, 0, 0, limit, 1536);
    }

    @Override
    public final TypeElement createType(ArrayList list) {
        throwUnsupportedReflection(this);
        throw null;
    }

    @Override
    public final ClassDescriptor asClassDescriptor(SimpleType type) {
        ClassifierBase unwrapped = unwrapClassDescriptor(type);
        if (unwrapped instanceof ClassDescriptor) {
            return (ClassDescriptor) unwrapped;
        }
        return null;
    }

    @Override
    public final Iterable collectValues(Object obj) {
        NameHolder holder = (NameHolder) obj;
        FlagDelegate flags = Flags.DEFAULT;
        Collection names = holder.getNames();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
        for (NameHolder child : (Collection<NameHolder>) names) {
            list.add(child.getValue());
        }
        return list;
    }

    /**
     * Only a non-named SimpleType can count; named types give null from asNonClassDescriptor and
     * so false.
     */
    @Override
    public final boolean isDeserializedClass(TypeElement type) {
        SimpleType simple = asNonClassDescriptor(type);
        return (simple != null ? asDeserializedClass(simple) : null) != null;
    }

    /**
     * A deserialized descriptor is returned with withNullability(false), and any other type is
     * cast to ClassifierBase as is; asClassDescriptor and isClassDescriptor then test the result
     * for ClassDescriptor.
     */
    public final ClassifierBase unwrapClassDescriptor(SimpleType type) {
        DeserializedClass deserialized = asDeserializedClass(type);
        if (deserialized != null) {
            return ((DescriptorImpl) deserialized).withNullability(false);
        }
        return (ClassifierBase) type;
    }

    @Override
    public final void requireDescriptor(SimpleType type) {
    }

    /**
     * Assumes a KClass constructor and an index in range; unlike getParameterCount there is no
     * default for other constructors, so the cast throws.
     */
    @Override
    public final Parameter getTypeParameter(TypeConstructor constructor, int index) {
        Object parameter = ((KClass) constructor).getTypeParameters().get(index);
        return (TypeParameter) parameter;
    }

    /**
     * Non-named types are erased directly; named types are erased through their getDescriptor
     * result.
     */
    @Override
    public final TypeConstructor getConstructor(TypeElement type) {
        SimpleType simple = asNonClassDescriptor(type);
        return getErasure(simple == null ? getDescriptor(type) : simple);
    }

    /**
     * ClassifierBase lists read the argument through getTypeParameters, ArgumentList instances
     * index directly, and any other list is reported through Diagnostics.reportUnknown and gives
     * null.
     */
    @Override
    public final TypeArgument getArgumentFromList(TypeArgumentList list, int index) {
        if (list instanceof ClassifierBase) {
            return getTypeParameters((TypeElement) list, index);
        }
        if (list instanceof ArgumentList) {
            Object argument = ((ArgumentList) list).get(index);
            return (TypeArgument) argument;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
        Class listClass = list.getClass();
        Diagnostics.reportUnknown(builder, Reflection.getOrCreateKotlinClass(listClass));
        return null;
    }

    @Override
    public final boolean isValueClass(TypeElement type) {
        throwUnsupportedReflection(type);
        throw null;
    }

    @Override
    public final boolean hasSpecialFlag(ClassDescriptor descriptor) {
        return false;
    }

    @Override
    public final boolean isDeserialized(SimpleType type) {
        return asDeserializedClass(type) != null;
    }

    @Override
    public final Parameter asTypeParameter(TypeConstructor constructor) {
        if (constructor instanceof TypeParameter) {
            return (TypeParameter) constructor;
        }
        return null;
    }

    /**
     * Mirror of getDescriptor that resolves named types through toDescriptor instead of
     * toRawDescriptor.
     */
    @Override
    public final SimpleType getDescriptorOf(TypeElement type) {
        NamedType named = asNamedType(type);
        if (named != null) {
            return toDescriptor(named);
        }
        SimpleType simple = asNonClassDescriptor(type);
        Objects.requireNonNull(simple);
        return simple;
    }

    @Override
    public final boolean isSameConstructor(TypeConstructor constructor, TypeConstructor other) {
        return constructor.equals(other);
    }

    /**
     * Captures the non-invariant arguments of a class type; it returns null unless the classifier
     * is a KClass, at least one argument is not INVARIANT, and the class has exactly as many type
     * parameters as arguments.
     */
    @Override
    public final SimpleType substituteTypeArguments(SimpleType type) {
        DescriptorImpl descriptorImpl = (DescriptorImpl) type;
        KClassifier classifier = descriptorImpl.getClassifier();
        KClass typeDescriptor;
        if (classifier instanceof KClass) {
            typeDescriptor = (KClass) classifier;
        } else {
            typeDescriptor = null;
        }
        if (typeDescriptor != null) {
            List arguments = descriptorImpl.getArguments();
            if (arguments == null || !arguments.isEmpty()) {
                Iterator iterator = arguments.iterator();
                KVariance variance;
                KVariance invariant;
                // Scans for the first non-INVARIANT argument; when every argument is INVARIANT
                // there is nothing to capture and null is returned.
                do {
                    if (!iterator.hasNext()) {
                        return null;
                    }
                    variance = ((Projection) iterator.next()).variance;
                    invariant = KVariance.INVARIANT;
                } while (variance == invariant);
                List parameters = typeDescriptor.getTypeParameters();
                if (parameters.size() == arguments.size()) {
                    ArrayList newArguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
                    Iterator argumentIterator = arguments.iterator();
                    int index;
                    while (true) {
                        boolean hasNext = argumentIterator.hasNext();
                        index = 0;
                        if (!hasNext) {
                            break;
                        }
                        Projection projection = (Projection) argumentIterator.next();
                        KVariance kind = projection.variance;
                        // Every non-INVARIANT argument, including one with a null variance,
                        // becomes a captured type whose lower type is kept only for IN; INVARIANT
                        // arguments pass through unchanged.
                        if (kind != invariant) {
                            TypeNode lowerType = projection.type;
                            if (kind != KVariance.IN) {
                                lowerType = null;
                            }
                            Projection star = Projection.STAR;
                            projection = TypeUtils.capture(new CapturedType(lowerType, new CapturedTypeConstructor(projection), false));
                        }
                        newArguments.add(projection);
                    }
                    TypeSubstitution empty = TypeSubstitution.EMPTY;
                    List typeParameters = typeDescriptor.getTypeParameters();
                    // The counts were compared above; this check keeps the zip below, which stops
                    // at the shorter list, from pairing parameters and arguments out of step.
                    if (typeParameters.size() != newArguments.size()) {
                        String message = "Params vs args count mismatch (" + typeParameters.size() + " != " + newArguments.size()
                                + ") for class '" + typeDescriptor + "' with args: " + CollectionsKt.joinToString(newArguments, ", ", "", "", -1, "...", null);
                        throw new IllegalStateException(message);
                    }
                    // Maps each type parameter to its new argument so bounds that mention other
                    // parameters are rewritten in terms of the captured arguments.
                    TypeSubstitution substitution = typeParameters.isEmpty() ? TypeSubstitution.EMPTY.create(false) : new TypeSubstitution(MapsKt.toMap(CollectionsKt.zip(typeParameters, newArguments)), false);
                    int size = arguments.size();
                    // Each captured argument's supertypes become its parameter's substituted upper
                    // bounds, followed by the projected type for OUT, so for Box<out Number> they
                    // end with Number; index starts at 0 because the first loop reset it on every
                    // pass.
                    for (; index < size; index++) {
                        Projection projection = (Projection) arguments.get(index);
                        if (projection.variance != invariant) {
                            Iterable upperBounds = ((TypeParameter) parameters.get(index)).getUpperBounds();
                            ArrayList bounds = new ArrayList<>();
                            for (TypeNode bound : (Iterable<TypeNode>) upperBounds) {
                                bounds.add(substitution.substitute(bound, null));
                            }
                            if (projection.variance == KVariance.OUT) {
                                TypeNode outType = projection.type;
                                Objects.requireNonNull(outType);
                                bounds.add(outType);
                            }
                            TypeNode captured = ((Projection) newArguments.get(index)).type;
                            Objects.requireNonNull(captured);
                            ((CapturedType) captured).constructor.supertypes = bounds;
                        }
                    }
                    // The result keeps the original reification, outer type, annotations and base,
                    // with the new argument list.
                    return new ConstructedType(typeDescriptor, newArguments, descriptorImpl.isReified(), descriptorImpl.getOuter(), descriptorImpl.getAnnotations(), false, false, false, descriptorImpl.getBase(), null);
                }
            }
        }
        return null;
    }

    /**
     * Wraps the raw projection at index; the index is not range checked here.
     */
    @Override
    public final TypeArgument getTypeParameters(TypeElement type, int index) {
        return new TypeProjectionImpl((Projection) ((TypeNode) type).getArguments().get(index));
    }

    @Override
    public final TypeElement makeAbbreviated(TypeElement type) {
        return ((DescriptorImpl) type).withAbbreviation(true);
    }

    /**
     * Counterpart of getArgumentFromList for sizes: SimpleType lists report their argument count,
     * ArgumentList its size, and any other list is reported through Diagnostics.reportUnknown with
     * 0 returned.
     */
    @Override
    public final int argumentListSize(TypeArgumentList list) {
        if (list instanceof SimpleType) {
            return getArgumentsCount((TypeElement) list);
        }
        if (list instanceof ArgumentList) {
            return ((ArgumentList) list).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
        Class listClass = list.getClass();
        Diagnostics.reportUnknown(builder, Reflection.getOrCreateKotlinClass(listClass));
        return 0;
    }

    @Override
    public final CaptureStatus getCaptureStatus(ClassDescriptor descriptor) {
        return CaptureStatus.FOR_SUBTYPING;
    }

    @Override
    public final TypeElement withAbbreviation(TypeElement type) {
        return ((DescriptorImpl) type).withNullability(true);
    }

    @Override
    public final TypeArgument toTypeArgument(TypeSubstitutionBase constructor) {
        return new TypeProjectionImpl(((CapturedTypeConstructor) constructor).projection);
    }

    @Override
    public final void validate(SimpleType type) {
    }

    @Override
    public final boolean isInnerClass(ClassDescriptor descriptor) {
        return false;
    }

    @Override
    public final void bindConstructor(SimpleType type, TypeConstructor constructor) {
    }

    @Override
    public final ReturnType createTypeWithBounds(Object builder, String str, Object lower, Object upper) {
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public final boolean isSameValue(Object obj, Object obj2) {
        return false;
    }

    @Override
    public final void lock() {
    }

    @Override
    public final boolean isClassTypeConstructor(TypeConstructor constructor) {
        return constructor instanceof KClass;
    }

    @Override
    public final TypeElement getTypeOf(TypeArgument argument) {
        return (TypeElement) ((TypeProjectionImpl) argument).projection.type;
    }

    @Override
    public final TypeSubstitutionBase getClassTypeRef(ClassDescriptor descriptor) {
        return ((CapturedType) descriptor).constructor;
    }

    @Override
    public final List upperBoundsOf(Parameter parameter) {
        Iterable upperBounds = ((TypeParameter) parameter).getUpperBounds();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(upperBounds, 10));
        for (TypeNode node : (Iterable<TypeNode>) upperBounds) {
            list.add((TypeElement) node);
        }
        return list;
    }

    @Override
    public final boolean isNotCaptured(TypeConstructor constructor) {
        return !(constructor instanceof CapturedTypeConstructor);
    }

    /**
     * Same ordinal mapping as getProjectionVariance, but with no null branch, so a null parameter
     * variance throws on ordinal().
     */
    @Override
    public final TypeVariance varianceOf(Parameter parameter) {
        int ordinal = ((TypeParameter) parameter).getVariance().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return TypeVariance.OUT;
                }
                Errors.failUnexpected();
                return null;
            }
            return TypeVariance.IN;
        }
        return TypeVariance.INV;
    }

    @Override
    public final TypeElement getDefaultType(ClassDescriptor descriptor) {
        return (TypeElement) ((CapturedType) descriptor).lowerType;
    }

    /**
     * Decided by the erased constructor from getErasure, so an array of objects counts through the
     * Object[] class.
     */
    @Override
    public final boolean isClassType(SimpleType type) {
        TypeConstructor constructor = getErasure(type);
        return constructor instanceof KClass;
    }

    /**
     * Only tags 21, 25 and 28 have names; every other tag falls back to Object's default text.
     */
    @Override
    public final String toString() {
        switch (tag) {
            case 21:
                return "TextFieldLineLimits.SingleLine";
            case 25:
                return "AbsoluteArrangement#Right";
            case 28:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    @Override
    public final void unlock() {
    }
}
