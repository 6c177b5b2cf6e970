/*
 * Bundles several unrelated services in one class, with a byte tag that picks which instance is
 * meant. The largest is a classic type-system context whose subtype checker prepares and refines
 * both types and then runs them through a quick check, a nullability stage, an integer-literal
 * stage and a supertype search. Static helpers turn a bookmark search and its filters into an SQL
 * statement plus ordered bind arguments, convert raw values into constant values and byte
 * sequences, and build a text field and its indicator border. Only install and toString read the
 * tag. Every supertype search borrows the deque and visited set held in a TypeCheckerState, so it
 * must initialize them before use and clear them afterwards.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;

import android.content.Context;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One final class implements all of these interfaces, and most methods behave the same for every
 * instance, so callers usually reach it through the shared static instances below rather than by
 * constructing new ones.
 */
public final class TypeSystemDispatcher implements ScaleStrategy, ClassicTypeContext, FlexibleTypeDeserializer, ClientPlugin,
        FlexibleTypeFactory, CacheDrawParams, ChangeRecorder, DensityProvider, AnnotationFilter, GraphNeighbors,
        InferenceHooks, LayoutSizeSource, CheckerHooks {
    /**
     * The recursive subtype checks all meet in this instance, because isSubtypeWithContext ends
     * every non-trivial check in SUBTYPING.isSubtypeOf, whatever checker argument it was given.
     */
    public static final TypeSystemDispatcher SUBTYPING = new TypeSystemDispatcher((byte) 1);
    public static final TypeSystemDispatcher KIND_2 = new TypeSystemDispatcher((byte) 2);
    public static final TypeSystemDispatcher KIND_3 = new TypeSystemDispatcher((byte) 3);
    public static final TypeSystemDispatcher KIND_4 = new TypeSystemDispatcher((byte) 4);
    public static final EntryHolder EMPTY_ENTRY = new EntryHolder(null);
    public static final TypeSystemDispatcher KIND_6 = new TypeSystemDispatcher((byte) 6);
    public static final TypeSystemDispatcher KIND_7 = new TypeSystemDispatcher((byte) 7);
    /**
     * getLayoutDirection returns this constant and getDensity returns UNIT_SCALE, so every
     * instance reports left-to-right layout and scale values of 1 regardless of its tag.
     */
    public static final DirectionMode LTR_LAYOUT = DirectionMode.Ltr;
    public static final FixedDensity UNIT_SCALE = new FixedDensity(1.0F, 1.0F);
    public static final TypeSystemDispatcher KIND_8 = new TypeSystemDispatcher((byte) 8);
    public static final TypeSystemDispatcher KIND_9 = new TypeSystemDispatcher((byte) 9);
    public static final TypeSystemDispatcher KIND_10 = new TypeSystemDispatcher((byte) 10);
    public static final TypeSystemDispatcher KIND_11 = new TypeSystemDispatcher((byte) 11);
    public static final TypeSystemDispatcher KIND_12 = new TypeSystemDispatcher((byte) 12);
    public static final TypeSystemDispatcher KIND_13 = new TypeSystemDispatcher((byte) 13);
    public static final TypeSystemDispatcher KIND_14 = new TypeSystemDispatcher((byte) 14);
    public static final TypeSystemDispatcher KIND_15 = new TypeSystemDispatcher((byte) 15);
    /**
     * With tag 16, install inserts a BeforeReceive phase into the client's receive pipeline; every
     * other tag makes install intercept the send pipeline instead.
     */
    public static final TypeSystemDispatcher BEFORE_RECEIVE_INSTALLER = new TypeSystemDispatcher((byte) 16);
    public static final TypeSystemDispatcher KIND_17 = new TypeSystemDispatcher((byte) 17);
    public static final TypeSystemDispatcher KIND_18 = new TypeSystemDispatcher((byte) 18);
    public static final TextTransformation TRANSFORMATION_0 = new TextTransformation((byte) 0);
    public static final TextTransformation TRANSFORMATION_1 = new TextTransformation((byte) 1);
    public static final TextTransformation TRANSFORMATION_2 = new TextTransformation((byte) 2);
    public static final TextTransformation TRANSFORMATION_3 = new TextTransformation((byte) 3);
    public static final TextTransformation TRANSFORMATION_4 = new TextTransformation((byte) 4);
    public static final TypeSystemDispatcher KIND_20 = new TypeSystemDispatcher((byte) 20);
    public static final TypeSystemDispatcher KIND_21 = new TypeSystemDispatcher((byte) 21);
    public static final TypeSystemDispatcher KIND_22 = new TypeSystemDispatcher((byte) 22);
    public static final TypeSystemDispatcher KIND_23 = new TypeSystemDispatcher((byte) 23);

    // Selects which of the shared behaviours this instance provides.
    public final byte tag;

    public TypeSystemDispatcher(byte b) {
        tag = b;
    }

    /**
     * Used when one side of a subtype check is an integer literal type: it walks the literal's
     * possible types and answers true as soon as one candidate qualifies; otherwise it answers
     * false.
     */
    public static final boolean anyArgumentSubtype(TypeContext context, TypeCheckerState state, SimpleTypeRef literalType,
            SimpleTypeRef type, boolean checkSupertypes) {
        Iterable possible = (Iterable) context.possibleTypes(literalType);
        // An empty Collection skips the loop and yields false at once, while an Iterable that is
        // not a Collection is always walked, even when it turns out to be empty.
        if (!(possible instanceof Collection) || !((Collection) possible).isEmpty()) {
            for (PartA candidate : (Iterable<PartA>) possible) {
                // A candidate qualifies when its constructor equals the other type's constructor,
                // or, only when checkSupertypes is set, when the other type is a subtype of the
                // candidate; the remaining candidates are skipped with continue.
                if (!Intrinsics.areEqual(context.constructorOf(candidate), context.typeConstructor(type))
                        && (!checkSupertypes || !isSubtypeWithContext(SUBTYPING, state, type, candidate))) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Encodes the text as UTF-8 for the byte content and stores the source string in the utf8
     * field, so the returned sequence holds both forms from the start.
     */
    public static ByteSequence fromUtf8String(String text) {
        ByteSequence bytes = new ByteSequence(text.getBytes(Charsets.UTF_8));
        bytes.utf8 = text;
        return bytes;
    }

    /**
     * Builds a LIKE-based bookmark search and returns a Pair of the SQL text and its bind
     * arguments in placeholder order. Search terms are matched against seven columns, up to three
     * filters are combined with the same joiner, and visibility, unread, archive, ordering and
     * paging clauses follow. When sharing is null or of an unknown kind, it reports through
     * Errors.failUnexpected and returns null.
     */
    public static Pair buildBookmarkQuery(String baseQuery, String searchText, String firstFilter,
            String secondFilter, String thirdFilter, boolean matchAll, boolean exactMatch, boolean untaggedOnly,
            Column sharing, boolean unreadOnly, boolean archived, int sortOrder, int offset, int limit,
            int defaultsMask) {
        // Bit 0x800 of defaultsMask replaces sortOrder with -1, a value that none of the order
        // cases below match, so the statement then has no order by clause.
        if ((defaultsMask & 0x800) != 0) {
            sortOrder = -1;
        }
        // Bit 0x1000 resets the paging offset to 0. Bit 0x4000 sets closeParen to 0, which stops a
        // closing parenthesis from being appended after the limit clause.
        int start = (defaultsMask & 0x1000) != 0 ? 0 : offset;
        int closeParen = (defaultsMask & 0x4000) != 0 ? 0 : 1;
        // The order of these seven columns matters, because the bind arguments are later emitted
        // column by column and must line up with the placeholders that ColumnMatcher writes for
        // each column.
        List columns = CollectionsKt.listOf(new String[]{"LinkdingBookmarks.url", "LinkdingBookmarks.title",
                "LinkdingBookmarks.description", "LinkdingBookmarks.notes", "LinkdingBookmarks.websiteTitle",
                "LinkdingBookmarks.websiteDescription", "LinkdingBookmarks.tagNames"});
        String trimmed = TextUtils2.trim(searchText).toString();
        // The text is split on runs of whitespace, so "foo   bar" becomes ["foo", "bar"]. When
        // there is no whitespace at all, the whole text becomes a single part, and an empty search
        // yields [""].
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(trimmed);
        Iterable parts;
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(trimmed.toString());
        } else {
            ArrayList pieces = new ArrayList<>(10);
            int from = 0;
            do {
                pieces.add(trimmed.subSequence(from, matcher.start()).toString());
                from = matcher.end();
            } while (matcher.find());
            // The tail after the last whitespace run is added as well, because the loop only adds
            // the piece that comes before each match.
            pieces.add(trimmed.subSequence(from, trimmed.length()).toString());
            parts = pieces;
        }
        // Empty pieces are dropped here, so a blank search leaves terms empty, adds no term
        // condition and binds no term arguments.
        ArrayList terms = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() != 0) {
                terms.add(part);
            }
        }
        String joiner;
        // The joiner is used twice: by ColumnMatcher between the terms inside each column test,
        // and between the filters and between the term block and the filter block.
        if (matchAll) {
            joiner = "and";
        } else {
            joiner = "or";
        }
        StringBuilder condition = new StringBuilder();
        if (!terms.isEmpty()) {
            // The column tests are joined with " or " and wrapped in parentheses, so a bookmark
            // matches when any one column satisfies the term test built by ColumnMatcher.
            condition.append("(" + CollectionUtils.joinToString(columns, " or ", null, null,
                    new ColumnMatcher(terms, joiner, (byte) 0), 30) + ")");
        }
        Iterable filters = CollectionsKt.listOf(new String[]{firstFilter, secondFilter, thirdFilter});
        ArrayList activeFilters = new ArrayList<>();
        for (Object filter : filters) {
            // When untaggedOnly is set, every filter is dropped, whatever its text. The argument
            // step further down skips the filter values under the same condition, which keeps
            // placeholders and arguments equal in number.
            if (!TextUtils2.isBlank((String) filter) && !untaggedOnly) {
                activeFilters.add(filter);
            }
        }
        // Each active filter becomes a clause through ClauseLambda, and the clauses are joined
        // with the joiner padded by spaces, for example " and " when matchAll is true.
        String filterClause = CollectionUtils.joinToString(activeFilters, StringConcat.concat(" ", joiner, " "), null, null,
                new ClauseLambda((byte) 12), 30);
        // The joiner goes between the two blocks only when both are present. For example, terms
        // plus one filter give "(…) and <filter clause>", while filters alone give just the filter
        // clause.
        if (condition.length() > 0 && filterClause.length() > 0) {
            condition.append(" " + joiner + " ");
        }
        String where = condition.append(filterClause).toString();
        StringBuilder sql = new StringBuilder(baseQuery);
        // The combined condition is appended to the caller's baseQuery with a leading " and ", so
        // baseQuery must already end in a where clause or in a condition that can be extended.
        if (where.length() > 0) {
            sql.append(" and (" + where + ")");
        }
        if (untaggedOnly) {
            sql.append(" and tagNames = ''");
        }
        // A null sharing value falls through to the failUnexpected call after this block. A value
        // of any kind other than the three handled here fails inside the block.
        if (sharing != null) {
            if (sharing instanceof PublicVisibility) {
                sql.append(" and shared = 1");
            } else if (sharing instanceof PrivateVisibility) {
                sql.append(" and shared = 0");
            } else if (!(sharing instanceof BackgroundContext)) {
                Errors.failUnexpected();
                return null;
            }
            if (unreadOnly) {
                sql.append(" and unread = 1");
            }
            // IFNULL counts a missing archive flag as 0, so rows without a value count as not
            // archived when archived is false.
            sql.append(" and IFNULL(isArchived, 0) = " + (archived ? 1 : 0));
            // sortOrder maps 0 to dateAdded DESC, 1 to dateAdded ASC, 2 to dateModified DESC, 3 to
            // dateModified ASC, 4 to title ASC and 5 to title DESC. Any other value, including the
            // -1 set by the mask, leaves the rows unordered.
            if (sortOrder != 0) {
                if (sortOrder != 1) {
                    if (sortOrder != 2) {
                        if (sortOrder != 3) {
                            if (sortOrder != 4) {
                                if (sortOrder == 5) {
                                    sql.append(" order by title DESC");
                                }
                            } else {
                                sql.append(" order by title ASC");
                            }
                        } else {
                            sql.append(" order by dateModified ASC");
                        }
                    } else {
                        sql.append(" order by dateModified DESC");
                    }
                } else {
                    sql.append(" order by dateAdded ASC");
                }
            } else {
                sql.append(" order by dateAdded DESC");
            }
            // The two paging placeholders are always present, and the last two arguments added
            // below, start and limit, fill them in that order.
            sql.append(" limit ?, ?");
            if (closeParen != 0) {
                sql.append(")");
            }
            String statement = sql.toString();
            // The arguments follow the placeholder order: first the term patterns, column by
            // column; then the filter patterns; then offset and limit. With two non-exact terms "a
            // b" and one filter "x", that gives 14 term values ("%a%", "%b%" repeated for each of
            // the seven columns), then "%x%", start and limit, so 17 in all.
            List arguments = CollectionsKt.createListBuilder();
            if (!terms.isEmpty()) {
                int size = columns.size();
                for (int column = 0; column < size; column++) {
                    ArrayList patterns = new ArrayList<>(CollectionUtils.sizeOrDefault(terms, 10));
                    for (String term : (ArrayList<String>) terms) {
                        // Without exactMatch, each term is wrapped in % on both sides for a
                        // substring LIKE; with exactMatch, the term is bound as it stands.
                        if (!exactMatch) {
                            term = StringConcat.concat("%", term, "%");
                        }
                        patterns.add(term);
                    }
                    arguments.addAll(patterns);
                }
            }
            // Filters are checked one by one in the same order as the filters list above, so each
            // non-blank filter lines up with its clause in filterClause.
            if (!untaggedOnly) {
                if (!TextUtils2.isBlank(firstFilter)) {
                    arguments.add("%" + firstFilter + "%");
                }
                if (!TextUtils2.isBlank(secondFilter)) {
                    arguments.add("%" + secondFilter + "%");
                }
                if (!TextUtils2.isBlank(thirdFilter)) {
                    arguments.add("%" + thirdFilter + "%");
                }
            }
            arguments.add(Integer.valueOf(start));
            arguments.add(Integer.valueOf(limit));
            return new Pair(statement, CollectionsKt.build(arguments));
        }
        Errors.failUnexpected();
        return null;
    }

    /**
     * Maps a raw value to a constant: boxed primitives and strings get their own constant types,
     * primitive arrays go through arrayConstant with the matching PrimitiveType, null becomes a
     * NullConstant, and any other value yields null.
     */
    public static ConstantValue constantValue(ModuleScope module, Object value) {
        if (value instanceof Byte) {
            return new ByteConstant(((Number) value).byteValue());
        }
        if (value instanceof Short) {
            return new ShortConstant(((Number) value).shortValue());
        }
        if (value instanceof Integer) {
            return new IntConstant(((Number) value).intValue());
        }
        if (value instanceof Long) {
            return new LongConstant(((Number) value).longValue());
        }
        if (value instanceof Character) {
            return new CharConstant((Character) value);
        }
        if (value instanceof Float) {
            return new PrimitiveConstant(((Number) value).floatValue());
        }
        if (value instanceof Double) {
            return new PrimitiveConstant(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new PrimitiveConstant((Boolean) value);
        }
        if (value instanceof String) {
            return new StringConstant((String) value);
        }
        // elements starts as the shared empty list, so a zero-length array reaches arrayConstant
        // with no elements, and a one-element array uses a singleton list without allocating an
        // ArrayList.
        boolean isByteArray = value instanceof byte[];
        List elements = EmptyList.INSTANCE;
        int index = 0;
        ArrayList boxed;
        if (isByteArray) {
            byte[] bytes = (byte[]) value;
            int length = bytes.length;
            // Each primitive array branch boxes its elements one by one into a list of that
            // capacity. The same index counter is reused by every branch, but only one branch ever
            // runs for a given value.
            if (length != 0) {
                if (length != 1) {
                    boxed = new ArrayList<>(bytes.length);
                    elements = boxed;
                    int count = bytes.length;
                    for (; index < count; index++) {
                        boxed.add(Byte.valueOf(bytes[index]));
                    }
                } else {
                    elements = CollectionsKt.listOf(bytes[0]);
                }
            }
            return arrayConstant(elements, module, PrimitiveType.BYTE);
        }
        if (value instanceof short[]) {
            short[] shorts = (short[]) value;
            int length = shorts.length;
            if (length != 0) {
                if (length != 1) {
                    boxed = new ArrayList<>(shorts.length);
                    elements = boxed;
                    int count = shorts.length;
                    for (; index < count; index++) {
                        boxed.add(Short.valueOf(shorts[index]));
                    }
                } else {
                    elements = CollectionsKt.listOf(shorts[0]);
                }
            }
            return arrayConstant(elements, module, PrimitiveType.SHORT);
        }
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            int length = ints.length;
            if (length != 0) {
                if (length != 1) {
                    boxed = new ArrayList<>(ints.length);
                    elements = boxed;
                    int count = ints.length;
                    for (; index < count; index++) {
                        boxed.add(Integer.valueOf(ints[index]));
                    }
                } else {
                    elements = CollectionsKt.listOf(ints[0]);
                }
            }
            return arrayConstant(elements, module, PrimitiveType.INT);
        }
        if (value instanceof long[]) {
            long[] longs = (long[]) value;
            int length = longs.length;
            if (length != 0) {
                if (length != 1) {
                    boxed = new ArrayList<>(longs.length);
                    elements = boxed;
                    int count = longs.length;
                    for (; index < count; index++) {
                        boxed.add(Long.valueOf(longs[index]));
                    }
                } else {
                    elements = CollectionsKt.listOf(longs[0]);
                }
            }
            return arrayConstant(elements, module, PrimitiveType.LONG);
        }
        if (value instanceof char[]) {
            char[] chars = (char[]) value;
            int length = chars.length;
            if (length != 0) {
                if (length != 1) {
                    boxed = new ArrayList<>(chars.length);
                    elements = boxed;
                    int count = chars.length;
                    for (; index < count; index++) {
                        boxed.add(Character.valueOf(chars[index]));
                    }
                } else {
                    elements = CollectionsKt.listOf(chars[0]);
                }
            }
            return arrayConstant(elements, module, PrimitiveType.CHAR);
        }
        // float arrays are wrapped as a list view with ArraysKt.asList instead of being copied
        // element by element like the other primitive arrays.
        if (value instanceof float[]) {
            return arrayConstant(ArraysKt.asList((float[]) value), module, PrimitiveType.FLOAT);
        }
        if (value instanceof double[]) {
            double[] doubles = (double[]) value;
            int length = doubles.length;
            if (length != 0) {
                if (length != 1) {
                    boxed = new ArrayList<>(doubles.length);
                    elements = boxed;
                    int count = doubles.length;
                    for (; index < count; index++) {
                        boxed.add(Double.valueOf(doubles[index]));
                    }
                } else {
                    elements = CollectionsKt.listOf(doubles[0]);
                }
            }
            return arrayConstant(elements, module, PrimitiveType.DOUBLE);
        }
        if (value instanceof boolean[]) {
            boolean[] flags = (boolean[]) value;
            int length = flags.length;
            if (length != 0) {
                if (length != 1) {
                    boxed = new ArrayList<>(flags.length);
                    elements = boxed;
                    int count = flags.length;
                    for (; index < count; index++) {
                        boxed.add(Boolean.valueOf(flags[index]));
                    }
                } else {
                    elements = CollectionsKt.listOf(flags[0]);
                }
            }
            return arrayConstant(elements, module, PrimitiveType.BOOLEAN);
        }
        // Only a real null reaches this point as a NullConstant; an object of an unsupported type
        // falls through and returns null.
        if (value == null) {
            return new NullConstant(null);
        }
        return null;
    }

    /**
     * Finds the supertypes of type whose constructor matches the target. When there are two or
     * more, it keeps only those with no flexible type among their arguments, and it returns the
     * full list again if that filter would leave nothing.
     */
    public static List filterMinimalSupertypes(TypeCheckerState state, TypeContext context, SimpleTypeRef type,
            TypeConstructorRef constructor) {
        List supertypes = collectSubtypes(state, context, type, constructor);
        // With fewer than two results there is nothing to choose between, so the list from
        // collectSubtypes is returned unchanged.
        if (supertypes.size() >= 2) {
            ArrayList withoutFlexibleArguments = new ArrayList<>();
            Iterator iterator = supertypes.iterator();
            candidates: while (iterator.hasNext()) {
                Object item = iterator.next();
                SimpleTypeRef candidate = (SimpleTypeRef) item;
                TypeArgumentList arguments = context.asArgumentList(candidate);
                int count = context.argumentListSize(arguments);
                for (int index = 0; index < count; index++) {
                    TypeArgumentRef argument = context.argumentAt(arguments, index);
                    PartA argumentType = context.argumentType(argument);
                    // A single flexible argument disqualifies the candidate, and the labelled
                    // continue moves on to the next candidate without checking its remaining
                    // arguments. Star projections have no argument type and never disqualify.
                    if ((argumentType != null ? context.asFlexibleType(argumentType) : null) != null) {
                        continue candidates;
                    }
                }
                withoutFlexibleArguments.add(item);
            }
            if (!withoutFlexibleArguments.isEmpty()) {
                return withoutFlexibleArguments;
            }
        }
        return supertypes;
    }

    /**
     * Checks each argument of the candidate list against the matching argument of superType,
     * following the effective variance. It returns false when the argument count, the parameter
     * count and superType's own argument count are not all equal.
     */
    public static boolean argumentsAreSubtypes(TypeCheckerState state, TypeContext context,
            TypeArgumentList subArguments, SimpleTypeRef superType) {
        TypeConstructorRef superConstructor = context.typeConstructor(superType);
        int argumentCount = context.argumentListSize(subArguments);
        int parameterCount = context.parametersCount(superConstructor);
        if (argumentCount == parameterCount && argumentCount == context.argumentsCount(superType)) {
            for (int index = 0; index < parameterCount; index++) {
                TypeArgumentRef superArgument = context.getArgument(superType, index);
                PartA superArgumentType = context.argumentType(superArgument);
                // A super argument with no type, such as a star projection, accepts any sub
                // argument, so that index is skipped.
                if (superArgumentType != null) {
                    TypeArgumentRef subArgument = context.argumentAt(subArguments, index);
                    context.argumentVariance(subArgument);
                    PartA subArgumentType = context.argumentType(subArgument);
                    TypeVariance variance = context.parameterVariance(context.getParameter(superConstructor, index));
                    TypeVariance argumentVariance = context.argumentVariance(superArgument);
                    TypeVariance invariant = TypeVariance.INV;
                    // The effective variance comes from the declaration when it is not invariant.
                    // An invariant parameter takes the projection's variance, and two different
                    // non-invariant variances conflict and become null.
                    if (variance == invariant) {
                        variance = argumentVariance;
                    } else if (argumentVariance != invariant && variance != argumentVariance) {
                        variance = null;
                    }
                    // A variance conflict is not decided here: the answer is whatever the state
                    // says about error types matching everything.
                    if (variance == null) {
                        return state.errorTypesMatchAll;
                    }
                    if (variance == invariant) {
                        propagateSubtypeFlags(context, subArgumentType, superArgumentType);
                        propagateSubtypeFlags(context, superArgumentType, subArgumentType);
                    }
                    // state.argumentsDepth counts the nested argument checks currently running. It
                    // is raised before the recursive check and lowered right after, and past 100
                    // the check is reported through Errors.illegalState and answered false.
                    int depth = state.argumentsDepth;
                    if (depth > 100) {
                        Errors.illegalState("Arguments depth is too high. Some related argument: " + subArgumentType);
                        return false;
                    }
                    depth++;
                    state.argumentsDepth = depth;
                    // Ordinal 0 checks the super argument against the sub argument, ordinal 1
                    // checks the sub argument against the super argument, and ordinal 2 requires
                    // the two to be equivalent. Any other ordinal fails through
                    // Errors.failUnexpected.
                    int ordinal = variance.ordinal();
                    TypeSystemDispatcher checker = TypeSystemDispatcher.SUBTYPING;
                    boolean matches;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.failUnexpected();
                                return false;
                            }
                            matches = areEquivalentTypes(state, subArgumentType, superArgumentType);
                        } else {
                            matches = isSubtypeWithContext(checker, state, subArgumentType, superArgumentType);
                        }
                    } else {
                        matches = isSubtypeWithContext(checker, state, superArgumentType, subArgumentType);
                    }
                    state.argumentsDepth--;
                    if (!matches) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public static void propagateSubtypeFlags(TypeContext context, PartA type, PartA other) {
        SimpleTypeRef simple = context.asSimpleType(type);
        if (simple instanceof CapturedTypeRef) {
            CapturedTypeRef captured = (CapturedTypeRef) simple;
            if (!context.isLegacyCapturedType(captured)) {
                CapturedConstructorRef constructor = context.capturedConstructor(captured);
                TypeArgumentRef projection = context.constructorProjection(constructor);
                if (context.isStarProjection(projection)
                        && context.captureStatus(captured) == CaptureStatus.FOR_SUBTYPING) {
                    context.constructorOf(other);
                }
            }
        }
    }

    /**
     * Searches type's non-star arguments depth first for target. At the first index where an
     * argument equals target, or where both are captured types with the same constructor, it
     * returns the type parameter at that index of the constructor that owns the argument. It
     * returns null when nothing matches.
     */
    public static PartC findSupertypeArgument(TypeContext context, PartA type, SimpleTypeRef target) {
        int count = context.argumentsCount(type);
        int index = 0;
        while (true) {
            TypeArgumentRef argument = null;
            if (index >= count) {
                return null;
            }
            TypeArgumentRef candidate = context.getArgument(type, index);
            // Star projections are skipped by leaving argument null, so only real projections are
            // compared and searched further.
            if (!context.isStarProjection(candidate)) {
                argument = candidate;
            }
            if (argument != null) {
                PartA argumentType = context.argumentType(argument);
                if (argumentType != null) {
                    // Both sides are compared through their lower bounds, so a flexible captured
                    // type still counts as captured here.
                    int bothCaptured = context.isCapturedType(context.lowerBoundIfFlexible(argumentType))
                            && context.isCapturedType(context.lowerBoundIfFlexible(target)) ? 1 : 0;
                    if (argumentType.equals(target) || bothCaptured != 0
                            && Intrinsics.areEqual(context.constructorOf(argumentType), context.constructorOf(target))) {
                        TypeConstructorRef constructor = context.constructorOf(type);
                        return context.getParameter(constructor, index);
                    }
                    // Before moving to the next index, the search descends into the argument's own
                    // arguments. A match found there returns a parameter of that nested
                    // constructor, not of type's constructor.
                    PartC found = findSupertypeArgument(context, argumentType, target);
                    if (found != null) {
                        return found;
                    }
                }
            }
            index++;
        }
    }

    /**
     * Checks the offset and count against the array's length and copies the whole array, so
     * changing data afterwards leaves the sequence untouched.
     */
    public static ByteSequence fromByteArray(byte[] data) {
        int length = data.length;
        ByteSequence.checkOffsetAndCount(data.length, 0L, length);
        return new ByteSequence(Arrays.copyOfRange(data, 0, length));
    }

    /**
     * Answers true when type itself is an integer literal type, or when it is a captured type
     * whose projected type has an integer literal upper bound; every other type gives false.
     */
    public static final boolean isNullableType(TypeContext context, SimpleTypeRef type) {
        if (!context.isIntegerLiteralType(type)) {
            if (type instanceof CapturedTypeRef) {
                CapturedConstructorRef constructor = context.capturedConstructor((CapturedTypeRef) type);
                TypeArgumentRef projection = context.constructorProjection(constructor);
                PartA projectionType = context.argumentType(projection);
                if (projectionType != null
                        && context.isIntegerLiteralType(context.upperBoundIfFlexible(projectionType))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Each output byte takes two characters, the first as the high four bits and the second added
     * as the low four bits. A string of odd length is reported through Errors.illegalArgument.
     */
    public static ByteSequence fromHexString(String hex) {
        if (hex.length() % 2 == 0) {
            int size = hex.length() / 2;
            byte[] bytes = new byte[size];
            for (int index = 0; index < size; index++) {
                // position is index times two, so output byte 2 is read from characters 4 and 5.
                int position = index << 1;
                int high = CoroutineScopes.hexDigitValue(hex.charAt(position)) << 4;
                bytes[index] = (byte) (CoroutineScopes.hexDigitValue(hex.charAt(position + 1)) + high);
            }
            return new ByteSequence(bytes);
        }
        Errors.illegalArgument("Unexpected hex string: ".concat(hex));
        return null;
    }

    /**
     * Returns the text-field color set stored on the current theme's scheme, creating it from
     * theme tokens the first time. It rebuilds the stored set when the current selection colors
     * differ from the ones it holds. Each branch is wrapped in its own replace group so the
     * composition keeps the same group structure on every pass.
     */
    public static StateVector rememberDefaultColors(ComposerScope composer) {
        ColorPalette scheme = ((ThemeState) composer.consume(ThemeKey.key)).colors;
        StateVector colors = scheme.cachedFieldColors;
        // With no stored set, colors stays null, which sends control to the defaults branch below
        // after an empty replace group.
        if (colors == null) {
            composer.startReplaceGroup(390452338);
            composer.endReplaceGroup(false);
            colors = null;
        } else {
            SelectionColors selection = colors.tag;
            composer.startReplaceGroup(-1788520081);
            SelectionColors current = (SelectionColors) composer.consume(SelectionLocals.CURRENT);
            // The stored set is reused as it stands when its selection colors equal the current
            // ones. Otherwise every other color is copied into a new StateVector with the current
            // selection colors, and that vector replaces the stored one on the scheme.
            if (!Intrinsics.areEqual(selection, current)) {
                long focusedTextColor = colors.firstLow;
                long unfocusedTextColor = colors.firstHigh;
                long disabledTextColor = colors.firstMidLow;
                long errorTextColor = colors.firstMidHigh;
                long cursorColor = colors.firstUpperLow;
                long errorCursorColor = colors.firstUpperHigh;
                long tagExtra = colors.tagExtra;
                long unfocusedIndicatorColor = colors.secondLow;
                long disabledIndicatorColor = colors.secondHigh;
                long errorIndicatorColor = colors.secondMidLow;
                long focusedLeadingIconColor = colors.secondMidHigh;
                long unfocusedLeadingIconColor = colors.secondUpperLow;
                long disabledLeadingIconColor = colors.secondUpperHigh;
                long errorLeadingIconColor = colors.secondTopLow;
                long focusedTrailingIconColor = colors.secondTopHigh;
                long unfocusedTrailingIconColor = colors.thirdLow;
                long disabledTrailingIconColor = colors.thirdHigh;
                long errorTrailingIconColor = colors.thirdMidLow;
                long focusedLabelColor = colors.thirdMidHigh;
                long unfocusedLabelColor = colors.thirdUpperLow;
                long disabledLabelColor = colors.thirdUpperHigh;
                long errorLabelColor = colors.thirdTopLow;
                long focusedPlaceholderColor = colors.thirdTopHigh;
                long unfocusedPlaceholderColor = colors.fourthLow;
                long disabledPlaceholderColor = colors.fourthHigh;
                long errorPlaceholderColor = colors.fourthMidLow;
                long focusedSupportingTextColor = colors.fourthMidHigh;
                long unfocusedSupportingTextColor = colors.fourthUpperLow;
                long disabledSupportingTextColor = colors.fourthUpperHigh;
                long errorSupportingTextColor = colors.fourthTopLow;
                long focusedPrefixColor = colors.fourthTopHigh;
                long unfocusedPrefixColor = colors.fifthLow;
                long disabledPrefixColor = colors.fifthHigh;
                long errorPrefixColor = colors.fifthMidLow;
                long focusedSuffixColor = colors.fifthMidHigh;
                long unfocusedSuffixColor = colors.fifthUpperLow;
                long disabledSuffixColor = colors.fifthUpperHigh;
                long errorSuffixColor = colors.fifthTop;
                // When no selection colors are provided, the new set keeps the selection colors
                // the stored set already had.
                SelectionColors selectionColors = current == null ? selection : current;
                colors = scheme.cachedFieldColors = new StateVector(focusedTextColor, unfocusedTextColor,
                        disabledTextColor, errorTextColor, cursorColor, errorCursorColor, selectionColors, tagExtra,
                        unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor,
                        unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor,
                        focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor,
                        errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor,
                        errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor,
                        errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor,
                        disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor,
                        unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor,
                        unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
            }
            composer.endReplaceGroup(false);
        }
        // The defaults are built from theme tokens. Some entries are made translucent with alpha
        // 0.38 or 0.12, and the result is stored on the scheme so later calls take the cached
        // path.
        if (colors == null) {
            composer.startReplaceGroup(-1788321191);
            StateVector defaults = new StateVector(ColorTokens.fromToken(scheme, 17), ColorTokens.fromToken(scheme, 17),
                    ColorValue.withAlpha(0.38F, ColorTokens.fromToken(scheme, 17)), ColorTokens.fromToken(scheme, 17),
                    ColorTokens.fromToken(scheme, 25), ColorTokens.fromToken(scheme, 1),
                    (SelectionColors) composer.consume(SelectionLocals.CURRENT), ColorTokens.fromToken(scheme, 25),
                    ColorTokens.fromToken(scheme, 23), ColorValue.withAlpha(0.12F, ColorTokens.fromToken(scheme, 17)),
                    ColorTokens.fromToken(scheme, 1), ColorTokens.fromToken(scheme, 18),
                    ColorTokens.fromToken(scheme, 18), ColorValue.withAlpha(0.38F, ColorTokens.fromToken(scheme, 17)),
                    ColorTokens.fromToken(scheme, 18), ColorTokens.fromToken(scheme, 18),
                    ColorTokens.fromToken(scheme, 18), ColorValue.withAlpha(0.38F, ColorTokens.fromToken(scheme, 17)),
                    ColorTokens.fromToken(scheme, 1), ColorTokens.fromToken(scheme, 25),
                    ColorTokens.fromToken(scheme, 18), ColorValue.withAlpha(0.38F, ColorTokens.fromToken(scheme, 17)),
                    ColorTokens.fromToken(scheme, 1), ColorTokens.fromToken(scheme, 18),
                    ColorTokens.fromToken(scheme, 18), ColorValue.withAlpha(0.38F, ColorTokens.fromToken(scheme, 17)),
                    ColorTokens.fromToken(scheme, 18), ColorTokens.fromToken(scheme, 18),
                    ColorTokens.fromToken(scheme, 18), ColorValue.withAlpha(0.38F, ColorTokens.fromToken(scheme, 17)),
                    ColorTokens.fromToken(scheme, 1), ColorTokens.fromToken(scheme, 18),
                    ColorTokens.fromToken(scheme, 18), ColorValue.withAlpha(0.38F, ColorTokens.fromToken(scheme, 18)),
                    ColorTokens.fromToken(scheme, 18), ColorTokens.fromToken(scheme, 18),
                    ColorTokens.fromToken(scheme, 18), ColorValue.withAlpha(0.38F, ColorTokens.fromToken(scheme, 18)),
                    ColorTokens.fromToken(scheme, 18));
            scheme.cachedFieldColors = defaults;
            composer.endReplaceGroup(false);
            return defaults;
        }
        composer.startReplaceGroup(-1788515437);
        composer.endReplaceGroup(false);
        return colors;
    }

    /**
     * Builds a full-text bookmark search. Each term is matched through the FTS table, or else by
     * prefix LIKE clauses made by ClauseLambda and joined with " and ". Filters always combine
     * with " and ", and the visibility, archive, order and paging clauses match
     * buildBookmarkQuery. The dispatcher argument is not read.
     */
    public static Pair buildSearchQuery(TypeSystemDispatcher dispatcher, String baseQuery, String searchText,
            String firstFilter, String secondFilter, String thirdFilter, boolean exactMatch, boolean untaggedOnly,
            Column sharing, boolean unreadOnly, boolean archived, int sortOrder, int offset, int limit,
            int defaultsMask) {
        // The mask bits differ from buildBookmarkQuery: 0x400 sets sortOrder to 0, which orders by
        // dateAdded DESC; 0x800 resets the offset to 0; and 0x2000 drops the closing parenthesis.
        if ((defaultsMask & 0x400) != 0) {
            sortOrder = 0;
        }
        int start = (defaultsMask & 0x800) != 0 ? 0 : offset;
        int closeParen = (defaultsMask & 0x2000) != 0 ? 0 : 1;
        String trimmed = TextUtils2.trim(searchText).toString();
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(trimmed);
        Iterable parts;
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(trimmed.toString());
        } else {
            ArrayList pieces = new ArrayList<>(10);
            int from = 0;
            do {
                pieces.add(trimmed.subSequence(from, matcher.start()).toString());
                from = matcher.end();
            } while (matcher.find());
            pieces.add(trimmed.subSequence(from, trimmed.length()).toString());
            parts = pieces;
        }
        ArrayList terms = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() != 0) {
                terms.add(part);
            }
        }
        StringBuilder condition = new StringBuilder();
        if (!terms.isEmpty()) {
            // The term condition binds one MATCH argument for the whole query and then one
            // argument per term for the per-term clauses, which is the order the argument step
            // below follows.
            condition.append("("
                    + StringConcat.concat("LinkdingBookmarks.rowid in (select rowid from LinkdingBookmarksFts where LinkdingBookmarksFts match ?) or (",
                    CollectionUtils.joinToString(terms, " and ", null, null, new ClauseLambda((byte) 10), 30), ")") + ")");
        }
        Iterable filters = CollectionsKt.listOf(new String[]{firstFilter, secondFilter, thirdFilter});
        ArrayList activeFilters = new ArrayList<>();
        for (Object filter : filters) {
            if (!TextUtils2.isBlank((String) filter) && !untaggedOnly) {
                activeFilters.add(filter);
            }
        }
        // Filter clauses are joined with " and " here, because this builder takes no matchAll
        // choice.
        String filterClause = CollectionUtils.joinToString(activeFilters, " and ", null, null, new ClauseLambda((byte) 11), 30);
        if (condition.length() > 0 && filterClause.length() > 0) {
            condition.append(" and ");
        }
        String where = condition.append(filterClause).toString();
        StringBuilder sql = new StringBuilder(baseQuery);
        if (where.length() > 0) {
            sql.append(" and (" + where + ")");
        }
        if (untaggedOnly) {
            sql.append(" and tagNames = ''");
        }
        if (sharing != null) {
            if (sharing instanceof PublicVisibility) {
                sql.append(" and shared = 1");
            } else if (sharing instanceof PrivateVisibility) {
                sql.append(" and shared = 0");
            } else if (!(sharing instanceof BackgroundContext)) {
                Errors.failUnexpected();
                return null;
            }
            if (unreadOnly) {
                sql.append(" and unread = 1");
            }
            sql.append(" and IFNULL(isArchived, 0) = " + (archived ? 1 : 0));
            if (sortOrder != 0) {
                if (sortOrder != 1) {
                    if (sortOrder != 2) {
                        if (sortOrder != 3) {
                            if (sortOrder != 4) {
                                if (sortOrder == 5) {
                                    sql.append(" order by title DESC");
                                }
                            } else {
                                sql.append(" order by title ASC");
                            }
                        } else {
                            sql.append(" order by dateModified ASC");
                        }
                    } else {
                        sql.append(" order by dateModified DESC");
                    }
                } else {
                    sql.append(" order by dateAdded ASC");
                }
            } else {
                sql.append(" order by dateAdded DESC");
            }
            sql.append(" limit ?, ?");
            if (closeParen != 0) {
                sql.append(")");
            }
            String statement = sql.toString();
            List arguments = CollectionsKt.createListBuilder();
            if (!terms.isEmpty()) {
                // The first term argument is the full-text match string, made by joining every
                // term with spaces through TermLambda, which also receives exactMatch.
                arguments.add(CollectionUtils.joinToString(terms, " ", null, null, new TermLambda((byte) 0, exactMatch), 30));
                ArrayList patterns = new ArrayList<>(CollectionUtils.sizeOrDefault(terms, 10));
                for (String term : (ArrayList<String>) terms) {
                    if (!exactMatch) {
                        // Without exactMatch, each term gets a trailing % only, so the LIKE
                        // clauses match terms as prefixes and not as substrings.
                        term = term + "%";
                    }
                    patterns.add(term);
                }
                arguments.addAll(patterns);
            }
            if (!untaggedOnly) {
                if (!TextUtils2.isBlank(firstFilter)) {
                    // Double quotes are removed from each filter value before binding; unlike
                    // buildBookmarkQuery, no % wildcards are added.
                    arguments.add(firstFilter.replace("\"", ""));
                }
                if (!TextUtils2.isBlank(secondFilter)) {
                    arguments.add(secondFilter.replace("\"", ""));
                }
                if (!TextUtils2.isBlank(thirdFilter)) {
                    arguments.add(thirdFilter.replace("\"", ""));
                }
            }
            arguments.add(Integer.valueOf(start));
            arguments.add(Integer.valueOf(limit));
            return new Pair(statement, CollectionsKt.build(arguments));
        }
        Errors.failUnexpected();
        return null;
    }

    /**
     * Converts every element with constantValue and silently drops the ones that yield null. A
     * module supplies the concrete array type from its builtIns; without one, an ArrayTypeResolver
     * for the primitive type is passed instead.
     */
    public static ArrayConstant arrayConstant(List values, ModuleScope module, PrimitiveType type) {
        Iterable items = CollectionsKt.toList(values);
        ArrayList constants = new ArrayList<>();
        for (Object item : items) {
            // Elements are converted with no module, so nested arrays always receive the
            // resolver-based array type, whatever module the outer call had.
            ConstantValue constant = constantValue(null, item);
            if (constant != null) {
                constants.add(constant);
            }
        }
        if (module != null) {
            return new TypedArrayConstant(constants, module.builtIns.arrayTypeFor(type));
        }
        return new ArrayConstant(constants, new ArrayTypeResolver(type, (byte) 11));
    }

    /**
     * Collects the types that have the given constructor among type and the supertypes reachable
     * from it. It does not expand past a match, and it returns an empty list when the combination
     * of class and non-class kinds rules a match out.
     */
    public static List collectSubtypes(TypeCheckerState state, TypeContext context, SimpleTypeRef type,
            TypeConstructorRef constructor) {
        SupertypesPolicy none = SupertypesPolicies.NONE;
        context.beforeSupertypeSearch(type, constructor);
        // A search runs only when the target is a class constructor or type is not a class type; a
        // class type and a non-class target give an empty list.
        if (context.isClassConstructor(constructor) || !context.isClassType(type)) {
            // For a final class constructor, the only possible match is type itself, so the code
            // checks it directly instead of walking supertypes.
            if (!context.isFinalClassConstructor(constructor)) {
                SmallList result = new SmallList();
                state.initialize();
                TypeContext stateContext = state.context;
                ArrayDeque queue = state.supertypeQueue;
                VisitedSet visited = state.visited;
                // push puts the start at the head and add puts found supertypes at the tail, while
                // pop always takes from the head, so types are visited breadth first.
                queue.push(type);
                while (!queue.isEmpty()) {
                    SimpleTypeRef current = (SimpleTypeRef) queue.pop();
                    // visited.add returns false for a type that has already been seen, which stops
                    // cycles and diamond-shaped hierarchies from being expanded twice.
                    if (visited.add(current)) {
                        // The captured form, when one exists, is what gets compared and stored, so
                        // the results carry captured arguments.
                        SimpleTypeRef captured = context.captureFromArguments(current);
                        if (captured == null) {
                            captured = current;
                        }
                        SupertypesPolicy policy;
                        // A matching type is added and gets the NONE policy, so nothing above it
                        // is explored. Types with no arguments use LOWER_IF_FLEXIBLE, and the rest
                        // take the policy that the state's context gives for them.
                        if (context.areEqualConstructors(context.typeConstructor(captured), constructor)) {
                            result.add(captured);
                            policy = none;
                        } else if (context.argumentsCount(captured) == 0) {
                            policy = SupertypesPolicies.LOWER_IF_FLEXIBLE;
                        } else {
                            policy = stateContext.supertypesPolicy(captured);
                        }
                        // The NONE policy is turned into null, so the supertype expansion below is
                        // skipped.
                        if (policy.equals(none)) {
                            policy = null;
                        }
                        if (policy != null) {
                            for (PartA supertype : (Collection<PartA>) stateContext.supertypes(stateContext.typeConstructor(current))) {
                                queue.add(policy.transform(state, supertype));
                            }
                        }
                    }
                }
                // The shared deque and visited set must be cleared before returning, because the
                // next search that uses this TypeCheckerState starts from them.
                state.clear();
                return result;
            }
            if (context.areEqualConstructors(context.typeConstructor(type), constructor)) {
                SimpleTypeRef captured = context.captureFromArguments(type);
                return CollectionsKt.listOf(captured != null ? captured : type);
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Opens a classpath resource as a stream, or returns null when the resource is not found. Any
     * failure is rethrown unchecked through sneakyThrow.
     */
    public static InputStream openResource(String name) {
        try {
            ClassLoader classLoader = TypeSystemDispatcher.class.getClassLoader();
            // A null class loader means the class was loaded by the bootstrap loader, so the
            // lookup falls back to the system class loader.
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(name);
            }
            URL resource = classLoader.getResource(name);
            if (resource == null) {
                return null;
            }
            URLConnection connection = resource.openConnection();
            // Turning caches off makes the connection open its own stream instead of reusing a
            // cached one shared with other connections to the same URL.
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only for a type whose constructor is a type parameter and which has no
     * definitely-not-null form, is not a NotNullTypeParameter, and has the same constructor in
     * both bounds.
     */
    public static boolean isPlainTypeVariable(TypeContext context, PartA type) {
        TypeConstructorRef constructor = context.constructorOf(type);
        if (context.isTypeParameterConstructor(constructor)) {
            context.resolveFlexible(type);
            if (!context.hasDefinitelyNotNullForm(type) && !context.isNotNullTypeParameter(type)
                    && !context.hasDistinctBoundConstructors(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every remember-manager and lifecycle callback of this class reports through here, so none of
     * them can be used outside the applier phase.
     */
    public static void throwChangeListError() {
        Errors.illegalState("ChangeList cannot call the RememberManager when executing pending changes outside of the applier phase.");
    }

    /**
     * Identical references pass at once. Next comes the context's custom check, if there is one,
     * and a non-null answer from it is final. Otherwise the full check runs on SUBTYPING.
     */
    public static boolean isSubtypeWithContext(TypeSystemDispatcher checker, TypeCheckerState state, PartA subType,
            PartA superType) {
        TypeContext context = state.context;
        if (subType == superType) {
            return true;
        }
        // With this class as the context, getCustomSubtypeCheck returns null, so the custom step
        // is skipped and the full check always runs.
        Function2 customCheck = context.getCustomSubtypeCheck();
        Boolean result;
        if (customCheck != null) {
            result = (Boolean) customCheck.invoke(subType, superType);
        } else {
            result = null;
        }
        if (result != null) {
            return result;
        }
        return SUBTYPING.isSubtypeOf(state, context, subType, superType);
    }

    /**
     * Identical references are equivalent. Two plain type variables get a shortcut: different
     * constructors mean not equal, and with no arguments only nullability is compared. Every other
     * case needs subtyping in both directions.
     */
    public static boolean areEquivalentTypes(TypeCheckerState state, PartA first, PartA second) {
        TypeRefiner refiner = state.refiner;
        TypePreparator preparator = state.preparator;
        TypeContext context = state.context;
        if (first != second) {
            if (isPlainTypeVariable(context, first) && isPlainTypeVariable(context, second)) {
                PartA refinedFirst = refiner.refine(preparator.prepare(first));
                PartA refinedSecond = refiner.refine(preparator.prepare(second));
                SimpleTypeRef lower = context.lowerBoundIfFlexible(refinedFirst);
                if (!context.areEqualConstructors(context.constructorOf(refinedFirst), context.constructorOf(refinedSecond))) {
                    return false;
                }
                // When there are no arguments, flexible nullability on either side makes the two
                // equivalent; otherwise both lower bounds must agree on being marked nullable.
                if (context.argumentsCount(lower) == 0) {
                    return context.hasFlexibleNullability(refinedFirst) || context.hasFlexibleNullability(refinedSecond)
                            || context.isMarkedNullable(lower) == context.isMarkedNullable(context.lowerBoundIfFlexible(refinedSecond));
                }
            }
            TypeSystemDispatcher checker = TypeSystemDispatcher.SUBTYPING;
            // Equivalence means subtyping both ways, and the second check runs only if the first
            // one succeeds.
            return isSubtypeWithContext(checker, state, first, second) && isSubtypeWithContext(checker, state, second, first);
        }
        return true;
    }

    /**
     * Puts the same float's raw bits into both 32-bit halves, so both axes get one scale. For a
     * scale of 0.5, whose bits are 0x3F000000, the result is 0x3F0000003F000000.
     */
    @Override
    public final long computeScaleFactor(long sourceSize, long destinationSize) {
        float scale = ScaleMath.scaleFor(sourceSize, destinationSize);
        return (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
    }

    /**
     * Reports that this object offers no result view: any call throws
     * UnsupportedOperationException.
     */
    @Override
    public final ResultView resultView() {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public final DensityScope getDensity() {
        return UNIT_SCALE;
    }

    @Override
    public final void onSideEffect(SideEffectAction action) {
        throwChangeListError();
    }

    @Override
    public final Collection possibleTypes(SimpleTypeRef type) {
        return TypeSystemSupport.possibleTypes(this, type);
    }

    @Override
    public final TypeArgumentRef asTypeArgument(PartA type) {
        return TypeSystemSupport.asTypeArgument(type);
    }

    @Override
    public final boolean isNotNullTypeParameter(PartA type) {
        return type instanceof NotNullTypeParameter;
    }

    @Override
    public final boolean isAnyConstructor(TypeConstructorRef constructor) {
        return TypeSystemSupport.isAnyConstructor(constructor);
    }

    @Override
    public final boolean isMarkedNullable(PartA type) {
        return TypeSystemSupport.isMarkedNullable(type);
    }

    /**
     * Installs the handler block as a client interceptor, choosing the pipeline by tag. A
     * Throwable from the pipeline, including the invalid-phase one, is rethrown unchecked.
     */
    @Override
    public final void install(HttpClientRef client, SuspendLambda block) {
        try {
            switch (tag) {
                case 16:
                    {
                        Function3 handler = (Function3) block;
                        PipelinePhase phase = new PipelinePhase("BeforeReceive", (byte) 7, false);
                        Pipeline pipeline = client.receivePipeline;
                        PipelinePhase anchor = ClientPhases.RECEIVE_ANCHOR;
                        // The BeforeReceive phase is inserted just before the receive anchor, and
                        // only when the pipeline does not already have it, so installing twice
                        // does not add a second phase.
                        if (!pipeline.hasPhase(phase)) {
                            int anchorIndex = pipeline.indexOf(anchor);
                            // A missing anchor cannot be positioned against, so the code throws
                            // InvalidPhaseException naming the anchor.
                            if (anchorIndex == -1) {
                                throw new InvalidPhaseException("Phase " + anchor + " was not registered for this pipeline", (byte) 2);
                            }
                            pipeline.phases.add(anchorIndex, new PhaseEntry(phase, new PhaseRelation()));
                        }
                        pipeline.intercept(phase, new InterceptorLambda(handler, null, (byte) 0));
                        return;
                    }
                default:
                    {
                        // Every tag other than 16 takes this branch and intercepts the send
                        // pipeline at its default phase.
                        Function3 handler = (Function3) block;
                        client.sendPipeline.intercept(ClientPhases.DEFAULT_PHASE, new InterceptorLambda(handler, null, (byte) 1));
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isNullable(PartA type) {
        return TypeSystemSupport.isNullable(type);
    }

    @Override
    public final SimpleType simpleTypeOf(ReturnType type) {
        return TypeSystemSupport.asSimpleType(type);
    }

    @Override
    public final Function2 getCustomSubtypeCheck() {
        return null;
    }

    @Override
    public final int parametersCount(TypeConstructorRef constructor) {
        return TypeSystemSupport.parametersCount(constructor);
    }

    /**
     * Reads the density from the context's display metrics, unlike getDensity, which always
     * returns the fixed unit scale.
     */
    @Override
    public final float densityOf(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public final boolean isIntegerLiteralConstructor(TypeConstructorRef constructor) {
        return TypeSystemSupport.isIntegerLiteralConstructor(constructor);
    }

    @Override
    public final boolean isFinalClassConstructor(TypeConstructorRef constructor) {
        return TypeSystemSupport.isFinalClassConstructor(constructor);
    }

    @Override
    public final UnwrappedType flexibleType(SimpleTypeRef lowerBound, SimpleTypeRef upperBound) {
        return TypeSystemSupport.flexibleType(this, lowerBound, upperBound);
    }

    /**
     * Draws a text field from value. It records which parameters changed so that the whole body
     * can be skipped, remembers a wrapper of the text keyed on value and transformation, and
     * passes everything to TextFieldLayout.layout. When the body is not skipped and no padding was
     * passed, a padding of 16 on every side is used. A restart lambda records the arguments for
     * recomposition.
     */
    public final void textField(String value, Function2 onValueChange, boolean enabled, boolean readOnly,
            TextTransformation transformation, KeyboardHandler interactionSource, Function2 label,
            Function2 placeholder, StateVector colors, PaddingValues padding, Function2 container,
            ComposerScope composer, int changed) {
        composer.startRestartGroup(-1732281618);
        int dirty;
        // For each parameter whose bits in changed are still zero, the composer is asked whether
        // the value changed, and that bit group gets the changed or the unchanged flag. For value,
        // a change sets 4 and no change sets 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        int unchangedLow = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(readOnly) ? 2048 : 1024;
        }
        int unchangedHigh = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(transformation) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(false) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        // A second set of flags packs the placeholder, colors and fixed slots, so that it can be
        // tested against its own mask in the skip decision below.
        int dirtyExtra = 0xd80000 | (composer.changedInstance(placeholder) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16)
                | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(null) ? 2048 : unchangedLow)
                | (composer.changed(colors) ? 16384 : unchangedHigh) | 0x10000;
        int one = 1;
        PaddingValues effectivePadding;
        // The body runs unless the composer allows skipping and neither flag set shows a changed
        // parameter; otherwise skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtyExtra & 0x492493) != 4793490)) {
            composer.startDefaults();
            int dirtyMasked;
            // On a restart with valid defaults, the padding passed in is kept; otherwise it is
            // replaced by the 16-unit default padding.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyMasked = dirtyExtra & ~0x70000;
                effectivePadding = padding;
            } else {
                effectivePadding = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
                dirtyMasked = dirtyExtra & ~0x70000;
            }
            composer.endDefaults();
            // The remembered text is stale when value changed, giving (dirty & 0xe) == 4, or when
            // transformation changed, giving (dirty & 0xe000) == 16384.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : one);
            Object remembered = composer.rememberedValue();
            // A new wrapper with the identity offset mapping is stored when the slot is still
            // empty or stale, so later passes with unchanged inputs read the cached one.
            if (invalid != 0 || remembered == SlotMarkers.empty) {
                AnnotatedText annotated = new AnnotatedText(value);
                remembered = new TransformedValue(annotated, OffsetMappings.IDENTITY);
                composer.updateRememberedValue(remembered);
            }
            String displayText = ((TransformedValue) remembered).text.text;
            FieldOptions options = new FieldOptions(0);
            Function2 wrappedLabel;
            // A null label stays null and its replace group is empty; a label is wrapped in a
            // composable lambda, under a different group key for each case.
            if (label == null) {
                composer.startReplaceGroup(1927010204);
                composer.endReplaceGroup(false);
                wrappedLabel = null;
            } else {
                composer.startReplaceGroup(1927010205);
                wrappedLabel = Lambdas.composable(-1819131923, new LabelLambda(label, (byte) 11), composer);
                composer.endReplaceGroup(false);
            }
            // The flag groups are shifted and masked into the positions that
            // TextFieldLayout.layout expects for its own parameters.
            int shifted = dirty >> 12;
            int shiftedExtra = dirtyMasked << 18;
            TextFieldLayout.layout(displayText, onValueChange, options, wrappedLabel, placeholder, null, readOnly, enabled,
                    false, interactionSource, effectivePadding, colors, container, composer,
                    dirty & 0x70 | shifted & 0xe000 | shifted & 0x70000 | shiftedExtra & 0x380000
                    | shiftedExtra & 0x1c00000 | shiftedExtra & 0xe000000 | shiftedExtra & 0x70000000,
                    dirty >> 9 & 0xe | dirty >> 3 & 0x70 | shifted & 0x380 | dirty >> 6 & 0x1c00
                    | dirtyMasked << 3 & 0x70000 | 0x180000);
        } else {
            composer.skipToGroupEnd();
            effectivePadding = padding;
        }
        // Once the group has ended, a restart lambda holding every argument is attached, so the
        // composer can run the field again by itself.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextFieldRestart(this, value, onValueChange, enabled, readOnly, transformation,
                    interactionSource, label, placeholder, colors, effectivePadding, container, changed);
        }
    }

    /**
     * The full subtype check. Both types are prepared and refined, and only the sub's lower bound
     * and the super's upper bound are compared. A quick check can decide the answer; after it come
     * a nullability stage, an integer-literal stage and a same-constructor shortcut. When the
     * super constructor is not Any, the supertypes with that constructor are collected and their
     * arguments compared.
     */
    public final boolean isSubtypeOf(TypeCheckerState state, TypeContext context, PartA subType, PartA superType) {
        TypePreparator preparator = state.preparator;
        PartA preparedSub = preparator.prepare(subType);
        TypeRefiner refiner = state.refiner;
        PartA refinedSub = refiner.refine(preparedSub);
        PartA refinedSuper = refiner.refine(preparator.prepare(superType));
        // Comparing the lowest form of the sub with the highest form of the super treats a
        // flexible type as whichever bound is most permissive.
        SimpleTypeRef lower = context.lowerBoundIfFlexible(refinedSub);
        SimpleTypeRef upper = context.upperBoundIfFlexible(refinedSuper);
        Boolean quick;
        quickCheck: {
            // When neither side is an error type, the quick check looks at captured types and
            // intersection types; error types are handled in the else branches below.
            if (!context.isError(lower) && !context.isError(upper)) {
                context.checkTypeShape(lower);
                context.checkSimpleType(lower);
                context.checkSimpleType(upper);
                CapturedTypeRef captured = context.asCapturedTypeUnwrapped(upper);
                PartA capturedLower;
                if (captured != null) {
                    capturedLower = context.capturedLowerType(captured);
                } else {
                    capturedLower = null;
                }
                // A super that is a captured type with a lower type accepts anything that is a
                // subtype of that lower type. The lower type is first given the super's nullable
                // or definitely-not-null mark.
                if (captured != null && capturedLower != null) {
                    if (context.isMarkedNullable(upper)) {
                        capturedLower = context.makeNullable(capturedLower);
                    } else if (context.isDefinitelyNotNullType(upper)) {
                        capturedLower = context.makeDefinitelyNotNull(capturedLower);
                    }
                    if (isSubtypeWithContext(this, state, lower, capturedLower)) {
                        quick = Boolean.TRUE;
                        break quickCheck;
                    }
                }
                TypeConstructorRef superConstructor = context.typeConstructor(upper);
                // An intersection super needs the sub to be a subtype of every part. The do-while
                // stops at the first part that fails, and an empty part list counts as all
                // passing.
                if (context.isIntersectionConstructor(superConstructor)) {
                    Iterable parts = (Iterable) context.supertypes(superConstructor);
                    boolean all;
                    allParts: {
                        noMismatch: {
                            if (!(parts instanceof Collection) || !((Collection) parts).isEmpty()) {
                                Iterator iterator = parts.iterator();
                                PartA part;
                                do {
                                    if (!iterator.hasNext()) {
                                        break noMismatch;
                                    }
                                    part = (PartA) iterator.next();
                                } while (isSubtypeWithContext(SUBTYPING, state, lower, part));
                                all = false;
                                break allParts;
                            }
                        }
                        all = true;
                    }
                    quick = all;
                } else {
                    TypeConstructorRef subConstructor = context.typeConstructor(lower);
                    capturedParts: {
                        // A sub that is neither captured nor an intersection leaves the quick
                        // check undecided. An intersection sub goes on only if every part is a
                        // captured type; otherwise it too is undecided.
                        if (!(lower instanceof CapturedTypeRef)) {
                            if (!context.isIntersectionConstructor(subConstructor)) {
                                quick = null;
                                break quickCheck;
                            }
                            Iterable parts = (Iterable) context.supertypes(subConstructor);
                            if (!(parts instanceof Collection) || !((Collection) parts).isEmpty()) {
                                Iterator iterator = parts.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break capturedParts;
                                    }
                                } while ((PartA) iterator.next() instanceof CapturedTypeRef);
                                quick = null;
                                break quickCheck;
                            }
                        }
                    }
                    // When the sub appears as an argument of the super, the type parameter found
                    // there decides: if dependsOnConstructor holds for it and the super's
                    // constructor, the answer is true; otherwise it is left undecided.
                    PartC parameter = findSupertypeArgument(context, upper, lower);
                    if (parameter != null && context.dependsOnConstructor(parameter, context.typeConstructor(upper))) {
                        quick = Boolean.TRUE;
                    } else {
                        quick = null;
                    }
                }
            } else if (state.errorTypesMatchAll) {
                quick = Boolean.TRUE;
            } else if (context.isMarkedNullable(lower) && !context.isMarkedNullable(upper)) {
                quick = Boolean.FALSE;
            } else {
                // The nullable marks are removed from the non-error sides before
                // ErrorTypeCheck.compare, so nullability has no further effect on the comparison.
                if (!context.isError(lower)) {
                    lower = context.withoutNullableMark(lower);
                }
                if (!context.isError(upper)) {
                    upper = context.withoutNullableMark(upper);
                }
                quick = ErrorTypeCheck.compare(context, lower, upper);
            }
        }
        // A non-null quick answer ends the check. Null means undecided, and the stages below
        // continue.
        if (quick != null) {
            return quick;
        }
        SimpleTypeRef subLower = context.lowerBoundIfFlexible(refinedSub);
        SimpleTypeRef superUpper = context.upperBoundIfFlexible(refinedSuper);
        SupertypesPolicy none = SupertypesPolicies.NONE;
        SupertypesPolicy lowerPolicy = SupertypesPolicies.LOWER_IF_FLEXIBLE;
        TypeContext stateContext = state.context;
        // This stage applies only when the super is not nullable, the sub is not known to be
        // non-null by any of these tests, and canReachNode fails for the sub under
        // LOWER_IF_FLEXIBLE.
        if (!stateContext.isMarkedNullable(superUpper) && !stateContext.isNotNullTypeParameter(subLower)
                && !stateContext.isDefinitelyNotNullType(subLower)
                && (!(subLower instanceof CapturedTypeRef) || !stateContext.isNotNullCapture((CapturedTypeRef) subLower))
                && !ComposeHelpers.canReachNode(state, subLower, lowerPolicy)) {
            // Under those conditions, the check fails at once when the super is definitely not
            // null, when canReachNode succeeds for the super under UPPER_IF_FLEXIBLE, or when the
            // sub is a class type.
            if (stateContext.isDefinitelyNotNullType(superUpper)
                    || ComposeHelpers.canReachNode(state, superUpper, SupertypesPolicies.UPPER_IF_FLEXIBLE)
                    || stateContext.isClassType(subLower)) {
                return false;
            }
            TypeConstructorRef targetConstructor = stateContext.typeConstructor(superUpper);
            // When canNavigate fails from the sub to the super's constructor, a breadth-first walk
            // over the supertypes looks for one from which canNavigate succeeds. Finding none ends
            // the check with false.
            if (!ComposeHelpers.canNavigate(state, subLower, targetConstructor)) {
                state.initialize();
                ArrayDeque queue = state.supertypeQueue;
                VisitedSet visited = state.visited;
                queue.push(subLower);
                search: while (true) {
                    if (queue.isEmpty()) {
                        state.clear();
                        return false;
                    }
                    SimpleTypeRef current = (SimpleTypeRef) queue.pop();
                    if (visited.add(current)) {
                        SupertypesPolicy policy;
                        // Nullable types get the NONE policy, so the walk does not expand past
                        // them.
                        if (stateContext.isMarkedNullable(current)) {
                            policy = none;
                        } else {
                            policy = lowerPolicy;
                        }
                        if (policy.equals(none)) {
                            policy = null;
                        }
                        if (policy != null) {
                            for (PartA supertype : (Collection<PartA>) stateContext.supertypes(stateContext.typeConstructor(current))) {
                                SimpleTypeRef next = policy.transform(state, supertype);
                                if (ComposeHelpers.canNavigate(state, next, targetConstructor)) {
                                    state.clear();
                                    break search;
                                }
                                queue.add(next);
                            }
                        }
                    }
                }
            }
        }
        Boolean literalCheck;
        literal: {
            // Integer literal types get their own stage. Both sides passing isNullableType gives
            // true. A literal sub succeeds when one of its possible types has the super's
            // constructor, and a literal super is handled below. This stage never answers false;
            // an undecided result goes on to the later stages.
            if (context.isIntegerLiteralType(subLower) || context.isIntegerLiteralType(superUpper)) {
                if (isNullableType(context, subLower) && isNullableType(context, superUpper)) {
                    literalCheck = Boolean.TRUE;
                } else if (context.isIntegerLiteralType(subLower)) {
                    if (anyArgumentSubtype(context, state, subLower, superUpper, false)) {
                        literalCheck = Boolean.TRUE;
                    } else {
                        literalCheck = null;
                    }
                } else if (context.isIntegerLiteralType(superUpper)) {
                    TypeConstructorRef subConstructor = context.typeConstructor(subLower);
                    intersection: {
                        // An intersection sub with any part whose simple form is an integer
                        // literal type is accepted at once by a literal super.
                        if (subConstructor instanceof IntersectionConstructor) {
                            Iterable parts = (Iterable) context.supertypes(subConstructor);
                            if (!(parts instanceof Collection) || !((Collection) parts).isEmpty()) {
                                Iterator iterator = parts.iterator();
                                SimpleTypeRef simple;
                                do {
                                    if (!iterator.hasNext()) {
                                        break intersection;
                                    }
                                    PartA part = (PartA) iterator.next();
                                    simple = context.asSimpleType(part);
                                } while (simple == null || !context.isIntegerLiteralType(simple));
                                literalCheck = Boolean.TRUE;
                                break literal;
                            }
                        }
                    }
                    // Otherwise a literal super accepts the sub when one of its possible types has
                    // the sub's constructor, or is a supertype of the sub.
                    if (!anyArgumentSubtype(context, state, superUpper, subLower, true)) {
                        literalCheck = null;
                    } else {
                        literalCheck = Boolean.TRUE;
                    }
                } else {
                    literalCheck = null;
                }
            } else {
                literalCheck = null;
            }
        }
        if (literalCheck != null) {
            return literalCheck;
        }
        TypeConstructorRef superConstructor = context.typeConstructor(superUpper);
        // Same constructor and no type parameters means there are no arguments to compare, so the
        // check succeeds.
        if (context.areEqualConstructors(context.typeConstructor(subLower), superConstructor)) {
            if (context.parametersCount(superConstructor) == 0) {
                return true;
            }
        }
        TypeConstructorRef superTypeConstructor = context.typeConstructor(superUpper);
        // A super constructor that isAnyConstructor accepts everything that reached this point,
        // through the return true at the end.
        if (!context.isAnyConstructor(superTypeConstructor)) {
            List supertypes;
            // A class-type sub is searched directly. A super whose constructor is neither a class
            // nor an integer literal is searched with collectSubtypes. In the remaining case, the
            // class types reachable from the sub are collected first, and each one is then
            // searched separately.
            if (stateContext.isClassType(subLower)) {
                supertypes = filterMinimalSupertypes(state, stateContext, subLower, superConstructor);
            } else if (!stateContext.isClassConstructor(superConstructor)
                    && !stateContext.isIntegerLiteralConstructor(superConstructor)) {
                supertypes = collectSubtypes(state, stateContext, subLower, superConstructor);
            } else {
                SmallList classTypes = new SmallList();
                state.initialize();
                ArrayDeque queue = state.supertypeQueue;
                VisitedSet visited = state.visited;
                queue.push(subLower);
                while (!queue.isEmpty()) {
                    SimpleTypeRef current = (SimpleTypeRef) queue.pop();
                    if (visited.add(current)) {
                        SupertypesPolicy policy;
                        if (stateContext.isClassType(current)) {
                            classTypes.add(current);
                            policy = none;
                        } else {
                            policy = lowerPolicy;
                        }
                        if (policy.equals(none)) {
                            policy = null;
                        }
                        if (policy != null) {
                            for (PartA supertype : (Collection<PartA>) stateContext.supertypes(stateContext.typeConstructor(current))) {
                                queue.add(policy.transform(state, supertype));
                            }
                        }
                    }
                }
                // The shared deque and visited set are cleared before the loop, because
                // filterMinimalSupertypes initializes and uses that same state for each class
                // type.
                state.clear();
                ArrayList collected = new ArrayList<>();
                for (SimpleTypeRef classType : (Iterable<SimpleTypeRef>) classTypes) {
                    CollectionsKt.addAll(collected, filterMinimalSupertypes(state, stateContext, classType, superConstructor));
                }
                supertypes = collected;
            }
            supertypes.size();
            // Each found supertype is refined, and its simple form is kept when refinement gives
            // one; otherwise the supertype is kept as found.
            ArrayList candidates = new ArrayList<>(CollectionUtils.sizeOrDefault(supertypes, 10));
            for (SimpleTypeRef supertype : (List<SimpleTypeRef>) supertypes) {
                PartA refined = state.refiner.refine(supertype);
                SimpleTypeRef simple = context.asSimpleType(refined);
                if (simple != null) {
                    supertype = simple;
                }
                candidates.add(supertype);
            }
            int count = candidates.size();
            // No candidate means no path to the super's constructor. Then only a Nothing sub, or a
            // sub whose supertypes lead to Nothing, can still pass.
            if (count != 0) {
                if (count != 1) {
                    // With several candidates, a synthetic argument list is built with one
                    // argument per parameter, each the intersection of the candidates' arguments
                    // at that index. For candidates A<X> and A<Y> with a single OUT parameter, the
                    // list holds X & Y, which is then checked against the super's arguments.
                    ArgumentList arguments = new ArgumentList(context.parametersCount(superConstructor));
                    int parameterCount = context.parametersCount(superConstructor);
                    int index = 0;
                    boolean matches;
                    while (true) {
                        if (index >= parameterCount) {
                            matches = argumentsAreSubtypes(state, context, arguments, superUpper);
                            break;
                        }
                        // The intersection is only built when every parameter is OUT. The first
                        // parameter of any other variance abandons it and moves to the
                        // per-candidate check.
                        if (context.parameterVariance(context.getParameter(superConstructor, index)) != TypeVariance.OUT) {
                            matches = false;
                            break;
                        }
                        ArrayList argumentTypes = new ArrayList<>(CollectionUtils.sizeOrDefault(candidates, 10));
                        for (SimpleTypeRef candidate : (ArrayList<SimpleTypeRef>) candidates) {
                            // Every candidate must have an invariant argument with a type at this
                            // index. A missing, non-invariant or typeless argument throws
                            // IllegalStateException naming the candidate and both sides.
                            TypeArgumentRef argument = context.argumentOrNull(candidate, index);
                            if (argument != null) {
                                if (context.argumentVariance(argument) != TypeVariance.INV) {
                                    argument = null;
                                }
                                if (argument != null) {
                                    PartA argumentType = context.argumentType(argument);
                                    if (argumentType != null) {
                                        argumentTypes.add(argumentType);
                                        continue;
                                    }
                                }
                            }
                            throw new IllegalStateException(("Incorrect type: " + candidate + ", subType: " + subLower
                                    + ", superType: " + superUpper).toString());
                        }
                        PartA intersection = context.intersectTypes(argumentTypes);
                        arguments.add(context.asTypeArgument(intersection));
                        index++;
                    }
                    // When the intersection check fails or cannot be built, any single candidate
                    // whose own arguments fit the super is enough. The loop keeps iterating after
                    // a success but stops calling argumentsAreSubtypes.
                    if (!matches) {
                        Iterator iterator = candidates.iterator();
                        boolean any = false;
                        while (iterator.hasNext()) {
                            SimpleTypeRef candidate = (SimpleTypeRef) iterator.next();
                            if (!any) {
                                any = argumentsAreSubtypes(state, context, context.asArgumentList(candidate), superUpper);
                            }
                        }
                        return any;
                    }
                    return true;
                }
                // A single candidate is checked by its own argument list.
                SimpleTypeRef only = (SimpleTypeRef) CollectionsKt.single(candidates);
                return argumentsAreSubtypes(state, context, context.asArgumentList(only), superUpper);
            }
            TypeConstructorRef subConstructor = context.typeConstructor(subLower);
            // A class sub with no candidate passes only when its constructor is Nothing.
            if (context.isClassConstructor(subConstructor)) {
                return context.isNothingConstructor(subConstructor);
            }
            TypeConstructorRef subTypeConstructor = context.typeConstructor(subLower);
            // A non-class sub is walked breadth first through its supertypes, stopping at class
            // types, and the check succeeds as soon as a supertype with the Nothing constructor
            // appears. A sub that is itself Nothing skips the walk and reaches return true.
            if (!context.isNothingConstructor(subTypeConstructor)) {
                state.initialize();
                ArrayDeque queue = state.supertypeQueue;
                VisitedSet visited = state.visited;
                queue.push(subLower);
                while (!queue.isEmpty()) {
                    SimpleTypeRef current = (SimpleTypeRef) queue.pop();
                    if (visited.add(current)) {
                        SupertypesPolicy policy;
                        if (context.isClassType(current)) {
                            policy = none;
                        } else {
                            policy = lowerPolicy;
                        }
                        if (policy.equals(none)) {
                            policy = null;
                        }
                        if (policy != null) {
                            for (PartA supertype : (Collection<PartA>) stateContext.supertypes(stateContext.typeConstructor(current))) {
                                SimpleTypeRef next = policy.transform(state, supertype);
                                TypeConstructorRef nextConstructor = context.typeConstructor(next);
                                if (context.isNothingConstructor(nextConstructor)) {
                                    state.clear();
                                    return true;
                                }
                                queue.add(next);
                            }
                        }
                    }
                }
                state.clear();
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isStarProjection(TypeArgumentRef argument) {
        return TypeSystemSupport.isStarProjection(argument);
    }

    /**
     * A declaration is accepted unless its annotations include the MARKER annotation key.
     */
    @Override
    public final boolean accepts(ClassScope scope, Declaration declaration) {
        return !declaration.getAnnotations().hasAnnotation(AnnotationKeys.MARKER);
    }

    @Override
    public final SupertypesPolicy supertypesPolicy(SimpleTypeRef type) {
        return TypeSystemSupport.supertypesPolicy(this, type);
    }

    @Override
    public final CapturedTypeRef asCapturedType(SimpleTypeRef type) {
        return TypeSystemSupport.asCapturedType(this, type);
    }

    /**
     * A definitely-not-null wrapper is first replaced by the type it wraps, so such a wrapper
     * around a captured type also counts as captured.
     */
    @Override
    public final boolean isCapturedType(SimpleTypeRef type) {
        SimpleType simple = TypeSystemSupport.asSimpleType(type);
        CapturedTypeRef captured;
        if (simple != null) {
            DefinitelyNotNullType notNull = TypeSystemSupport.asDefinitelyNotNullType(simple);
            if (notNull != null) {
                SimpleType original = notNull.original;
                if (original != null) {
                    simple = original;
                }
            }
            captured = TypeSystemSupport.asCapturedType(this, simple);
        } else {
            captured = null;
        }
        return captured != null;
    }

    @Override
    public final SimpleTypeRef asSimpleType(PartA type) {
        return TypeSystemSupport.asSimpleType(type);
    }

    /**
     * True when the lower and upper bounds of a flexible type have different constructors. For a
     * non-flexible type, both calls give the same simple form, so the answer is false.
     */
    @Override
    public final boolean hasDistinctBoundConstructors(PartA type) {
        return !Intrinsics.areEqual(TypeSystemSupport.typeConstructor(lowerBoundIfFlexible(type)),
                TypeSystemSupport.typeConstructor(upperBoundIfFlexible(type)));
    }

    @Override
    public final TypeVariance argumentVariance(TypeArgumentRef argument) {
        return TypeSystemSupport.argumentVariance(argument);
    }

    /**
     * True when the two bounds disagree about the nullable mark; for a non-flexible type both
     * bounds are the same type, so it is false.
     */
    @Override
    public final boolean hasFlexibleNullability(PartA type) {
        return TypeSystemSupport.isMarkedNullable(lowerBoundIfFlexible(type))
                != TypeSystemSupport.isMarkedNullable(upperBoundIfFlexible(type));
    }

    /**
     * This and the other lifecycle callbacks all route to throwChangeListError, so this object
     * refuses every remember-manager callback.
     */
    @Override
    public final void onRemember(RememberedHolder holder) {
        throwChangeListError();
    }

    @Override
    public final void onPauseScope(RestartScope scope) {
        throwChangeListError();
    }

    @Override
    public final boolean identicalArguments(SimpleTypeRef first, SimpleTypeRef second) {
        return TypeSystemSupport.identicalArguments(first, second);
    }

    @Override
    public final FlexibleTypeMarker asFlexibleType(PartA type) {
        return TypeSystemSupport.asFlexibleType(type);
    }

    @Override
    public final boolean isNothingConstructor(TypeConstructorRef constructor) {
        return TypeSystemSupport.isNothingConstructor(constructor);
    }

    @Override
    public final TypeArgumentList asArgumentList(SimpleTypeRef type) {
        return TypeSystemSupport.asArgumentList(type);
    }

    @Override
    public final boolean isError(PartA type) {
        return TypeSystemSupport.isError(type);
    }

    /**
     * Gives a simple type the nullable mark. A non-simple type, or one for which withNullability
     * gives null, is returned unchanged.
     */
    public final PartA makeNullableType(PartA type) {
        SimpleType simple = TypeSystemSupport.asSimpleType(type);
        if (simple != null) {
            SimpleType nullable = TypeSystemSupport.withNullability(simple, true);
            if (nullable != null) {
                return nullable;
            }
        }
        return type;
    }

    /**
     * True only for the Nothing constructor without a nullable mark, so a nullable Nothing does
     * not count.
     */
    @Override
    public final boolean isNothing(SimpleTypeRef type) {
        return TypeSystemSupport.isNothingConstructor(constructorOf(type)) && !TypeSystemSupport.hasNullableMark(type);
    }

    @Override
    public final boolean isIntersectionConstructor(TypeConstructorRef constructor) {
        return TypeSystemSupport.isIntersectionConstructor(constructor);
    }

    @Override
    public final void onStartResume(RestartScope scope) {
        throwChangeListError();
    }

    @Override
    public final void resolveFlexible(PartA type) {
        TypeSystemSupport.asFlexibleType(type);
    }

    @Override
    public final TypeConstructorRef typeConstructor(SimpleTypeRef type) {
        return TypeSystemSupport.typeConstructor(type);
    }

    /**
     * A flexible type yields its lower bound. Any other type yields its simple form, which is null
     * when the type is neither flexible nor simple.
     */
    @Override
    public final SimpleTypeRef lowerBoundIfFlexible(PartA type) {
        FlexibleType flexible = TypeSystemSupport.asFlexibleType(type);
        if (flexible != null) {
            SimpleType lower = TypeSystemSupport.lowerBound(flexible);
            if (lower != null) {
                return lower;
            }
        }
        SimpleType simple = TypeSystemSupport.asSimpleType(type);
        return simple;
    }

    @Override
    public final Collection supertypes(TypeConstructorRef constructor) {
        return TypeSystemSupport.supertypes(constructor);
    }

    /**
     * Indexes outside 0 until argumentsCount return null instead of failing, which is how
     * isSubtypeOf finds candidates that lack an argument.
     */
    @Override
    public final TypeArgumentRef argumentOrNull(SimpleTypeRef type, int index) {
        if (index >= 0 && index < TypeSystemSupport.argumentsCount(type)) {
            return TypeSystemSupport.getArgument(type, index);
        }
        return null;
    }

    @Override
    public final SimpleTypeRef withoutNullableMark(SimpleTypeRef type) {
        return TypeSystemSupport.withNullability(type, false);
    }

    @Override
    public final boolean dependsOnConstructor(PartC parameter, TypeConstructorRef constructor) {
        return TypeSystemSupport.dependsOnConstructor(parameter, constructor);
    }

    @Override
    public final int argumentsCount(PartA type) {
        return TypeSystemSupport.argumentsCount(type);
    }

    /**
     * markVisited, isVisited and cachedResult keep no state: visits are never recorded and no
     * result is ever cached, so each query is computed again.
     */
    @Override
    public final void markVisited(InferenceVariable variable, boolean visited) {}

    @Override
    public final boolean isIntegerLiteralType(SimpleTypeRef type) {
        return TypeSystemSupport.isIntegerLiteralConstructor(TypeSystemSupport.typeConstructor(type));
    }

    @Override
    public final void onForget(RememberedHolder holder) {
        throwChangeListError();
    }

    /**
     * Intersects the given types. An empty list is reported through Errors.illegalState, a single
     * type is returned as it is, and an error among them gives an error type. Without flexible
     * members the lower bounds are intersected; with any flexible member the result is a flexible
     * type of the intersected lower bounds and intersected upper bounds.
     */
    @Override
    public final PartA intersectTypes(ArrayList types) {
        int size = types.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList lowerBounds = new ArrayList<>(CollectionUtils.sizeOrDefault(types, 10));
                Iterator iterator = types.iterator();
                int hasError = 0;
                int hasFlexible = 0;
                while (iterator.hasNext()) {
                    UnwrappedType type = (UnwrappedType) iterator.next();
                    // hasError stays at 1 once any type is an error type, because the test is
                    // skipped after that.
                    if (hasError == 0 && !CoroutineScopes.isErrorType(type)) {
                        hasError = 0;
                    } else {
                        hasError = 1;
                    }
                    SimpleType lower;
                    if (type instanceof SimpleType) {
                        lower = (SimpleType) type;
                    } else {
                        // Types that are neither simple nor flexible fail through
                        // Errors.failUnexpected.
                        if (!(type instanceof FlexibleType)) {
                            Errors.failUnexpected();
                            return null;
                        }
                        lower = ((FlexibleType) type).lowerBound;
                        hasFlexible = 1;
                    }
                    lowerBounds.add(lower);
                }
                if (hasError != 0) {
                    String[] details = {types.toString()};
                    return ErrorTypes.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, details);
                }
                TypeIntersector intersector = TypeIntersector.INSTANCE;
                if (hasFlexible == 0) {
                    return intersector.intersect(lowerBounds);
                }
                ArrayList upperBounds = new ArrayList<>(CollectionUtils.sizeOrDefault(types, 10));
                Iterator upperIterator = types.iterator();
                while (upperIterator.hasNext()) {
                    upperBounds.add(TypeBounds.upperIfFlexible((UnwrappedType) upperIterator.next()));
                }
                // The upper bounds are gathered again over all the types, since only flexible
                // members have bounds that differ from their lower ones.
                return FlexibleTypes.create(intersector.intersect(lowerBounds), intersector.intersect(upperBounds));
            }
            return (UnwrappedType) CollectionsKt.single(types);
        }
        Errors.illegalState("Expected some types");
        return null;
    }

    @Override
    public final void onEndResume(RestartScope scope) {
        throwChangeListError();
    }

    /**
     * Like isCapturedType, it looks through a definitely-not-null wrapper to the type it wraps
     * before returning the captured form, which is null when there is none.
     */
    @Override
    public final CapturedTypeRef asCapturedTypeUnwrapped(SimpleTypeRef type) {
        DefinitelyNotNullType notNull = TypeSystemSupport.asDefinitelyNotNullType(type);
        SimpleTypeRef original;
        if (notNull == null || (original = notNull.original) == null) {
            original = (SimpleTypeRef) type;
        }
        return TypeSystemSupport.asCapturedType(this, original);
    }

    @Override
    public final Boolean cachedResult() {
        return null;
    }

    @Override
    public final boolean isVisited(InferenceVariable variable) {
        return false;
    }

    /**
     * The node's children come from resolving its children holder and are returned as an Iterable.
     */
    @Override
    public final Iterable childrenOf(Object item) {
        GraphNode node = (GraphNode) item;
        KProperty[] properties = DelegateRegistry.PROPERTIES;
        return (Iterable) node.childrenHolder().resolve();
    }

    /**
     * True when the simple form of type can be seen as a definitely-not-null type; non-simple
     * types give false.
     */
    @Override
    public final boolean hasDefinitelyNotNullForm(PartA type) {
        SimpleType simple = TypeSystemSupport.asSimpleType(type);
        return (simple != null ? TypeSystemSupport.asDefinitelyNotNullType(simple) : null) != null;
    }

    @Override
    public final void onDeactivate(NodeLifecycle node) {
        throwChangeListError();
    }

    @Override
    public final void checkSimpleType(SimpleTypeRef type) {
        TypeSystemSupport.checkSimpleType(type);
    }

    @Override
    public final PartC getParameter(TypeConstructorRef constructor, int index) {
        return TypeSystemSupport.getParameter(constructor, index);
    }

    /**
     * Simple types give their own constructor. Other types give the constructor of their lower
     * bound, so a flexible type reports its lower bound's constructor.
     */
    @Override
    public final TypeConstructorRef constructorOf(PartA type) {
        SimpleTypeRef simple = TypeSystemSupport.asSimpleType(type);
        return TypeSystemSupport.typeConstructor(simple == null ? lowerBoundIfFlexible(type) : simple);
    }

    /**
     * An argument list is either a simple type, which serves as its own list, or an ArgumentList
     * built during subtyping. Any other kind is reported with its class.
     */
    @Override
    public final TypeArgumentRef argumentAt(TypeArgumentList list, int index) {
        if (list instanceof SimpleTypeRef) {
            return TypeSystemSupport.getArgument((PartA) list, index);
        }
        if (list instanceof ArgumentList) {
            Object item = ((ArgumentList) list).get(index);
            return (TypeArgumentRef) item;
        }
        StringBuilder message = new StringBuilder("unknown type argument list type: ").append(list);
        Class listClass = list.getClass();
        Errors.illegalState(message.append(", ").append(Reflection.getOrCreateKotlinClass(listClass)).toString());
        return null;
    }

    @Override
    public final boolean hasNullableMark(PartA type) {
        return TypeSystemSupport.hasNullableMark(type);
    }

    /**
     * Draws the field's indicator border. The color goes by priority: disabled, then error, then
     * focused, then unfocused. The color animates when enabled and jumps when disabled, and so
     * does the width. Unset defaults give an empty modifier, a focused width of 2 and an unfocused
     * width of 1.
     */
    public final void indicatorBorder(boolean enabled, boolean isError, KeyboardHandler interactionSource,
            Modifier3 modifier, StateVector colors, ShapeSpec shape, float focusedWidth, float unfocusedWidth,
            ComposerScope composer, int changed, int defaults) {
        composer.startRestartGroup(1035477640);
        int dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changed(isError) ? 32 : 16)
                | (composer.changed(interactionSource) ? 256 : 128);
        // Bit 8 of defaults marks the modifier as unset; it is marked as unchanged now and
        // replaced by EmptyModifier when the defaults are applied.
        int modifierDefault = defaults & 8;
        Modifier3 effectiveModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            effectiveModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            effectiveModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            effectiveModifier = modifier;
        }
        int dirtyAll = dirty | (composer.changed(colors) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            int widthFlag;
            // A width that uses its default, bit 0x40 for focused or 0x80 for unfocused, is never
            // compared and always counts as unchanged.
            if ((defaults & 0x40) == 0 && composer.changedFloat(focusedWidth)) {
                widthFlag = 1048576;
            } else {
                widthFlag = 524288;
            }
            dirtyAll |= widthFlag;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= (defaults & 0x80) == 0 && composer.changedFloat(unfocusedWidth) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            composer.startDefaults();
            // On a restart with valid defaults, the widths passed in are kept and only their
            // change flags are cleared; otherwise the unset widths get their defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                }
                dirtyAll = (defaults & 0x80) != 0 ? dirtyAll & 0xfe3fffff : dirtyAll;
            } else {
                if (modifierDefault != 0) {
                    effectiveModifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                    focusedWidth = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    unfocusedWidth = 1.0F;
                    dirtyAll &= 0xfe3fffff;
                }
            }
            composer.endDefaults();
            boolean focused = (Boolean) TypeRefiner.collectFocusState(interactionSource, composer, dirtyAll >> 6 & 0xe).getValue();
            long indicatorColor;
            // For example, enabled and not in error while focused gives tagExtra; the same field
            // unfocused gives secondLow, and a disabled field always gives secondHigh.
            if (!enabled) {
                indicatorColor = colors.secondHigh;
            } else if (isError) {
                indicatorColor = colors.secondMidLow;
            } else if (focused) {
                indicatorColor = colors.tagExtra;
            } else {
                indicatorColor = colors.secondLow;
            }
            RangeViewModel colorSpec = TypeSystemSupport.rememberAnimationSpec(4, composer);
            ValueState colorState;
            // The two branches use separate replace groups, because the animated state and the
            // plain remembered state take different slots in the composition.
            if (enabled) {
                composer.startReplaceGroup(-1674528831);
                colorState = ColorAnimations.animate(indicatorColor, colorSpec, composer, 0, 12);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1674448076);
                colorState = States.rememberUpdated(new ColorValue(indicatorColor), composer);
                composer.endReplaceGroup(false);
            }
            RangeViewModel widthSpec = TypeSystemSupport.rememberAnimationSpec(1, composer);
            ValueState widthState;
            if (enabled) {
                composer.startReplaceGroup(-1674266664);
                // An enabled field animates to the focused or the unfocused width; a disabled
                // field always shows the unfocused width.
                widthState = DpAnimations.animate(focused ? focusedWidth : unfocusedWidth, widthSpec, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1674084601);
                widthState = States.rememberUpdated(new DpValue(unfocusedWidth), composer);
                composer.endReplaceGroup(false);
            }
            float width = ((DpValue) widthState.getValue()).value;
            long color = ((ColorValue) colorState.getValue()).packed;
            // Width and color are combined into one remembered BorderSpec, and its current values
            // build the border element appended to the modifier.
            ValueState borderState = States.rememberUpdated(new BorderSpec(width, new SolidBrush(color)), composer);
            ValueState animatedState = ColorAnimations.animate(0L, TypeSystemSupport.rememberAnimationSpec(4, composer), composer, 0, 12);
            BorderSpec border = (BorderSpec) borderState.getValue();
            float borderWidth = border.width;
            Brush brush = border.brush;
            Modifier3 bordered = effectiveModifier.then(new BorderElement(borderWidth, brush, shape));
            PropertyReference valueRef = new PropertyReference(animatedState, ValueState.class, "value",
                    "getValue()Ljava/lang/Object;", 0, (byte) 2);
            StateColorSource colorSource = new StateColorSource(valueRef);
            // The bordered modifier is drawn with an OutlineDrawer whose color is read through a
            // property reference to animatedState's value.
            LayoutBox.render(SharedFactories.drawWith(bordered, new OutlineDrawer(shape, colorSource, (byte) 0)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // The restart lambda keeps the resolved modifier and widths, so a later restart reuses
        // them instead of applying the defaults again.
        if (scope != null) {
            scope.updateBlock = new IndicatorRestart(this, enabled, isError, interactionSource, effectiveModifier, colors,
                    shape, focusedWidth, unfocusedWidth, changed, defaults);
        }
    }

    @Override
    public final boolean isLegacyCapturedType(CapturedTypeRef type) {
        return type instanceof LegacyCapturedType;
    }

    /** A type that is not flexible is definitely not null when its simple form is (Java type enhancement asks it of any type). */
    public final boolean isDefinitelyNotNullType(PartA type) {
        return type instanceof SimpleTypeRef && isDefinitelyNotNullType((SimpleTypeRef) type);
    }

    /**
     * True when the simple type can be seen as a definitely-not-null type; isCapturedType and
     * asCapturedTypeUnwrapped look through such types to the one they wrap.
     */
    @Override
    public final boolean isDefinitelyNotNullType(SimpleTypeRef type) {
        return TypeSystemSupport.asDefinitelyNotNullType(type) != null;
    }

    @Override
    public final PartC typeParameterOf(TypeConstructorRef constructor) {
        return TypeSystemSupport.typeParameterOf(constructor);
    }

    /**
     * A flexible type yields its upper bound. Any other type yields its simple form, or null when
     * the type is neither flexible nor simple.
     */
    @Override
    public final SimpleTypeRef upperBoundIfFlexible(PartA type) {
        FlexibleType flexible = TypeSystemSupport.asFlexibleType(type);
        if (flexible != null) {
            SimpleType upper = TypeSystemSupport.upperBound(flexible);
            if (upper != null) {
                return upper;
            }
        }
        SimpleType simple = TypeSystemSupport.asSimpleType(type);
        return simple;
    }

    @Override
    public final boolean areEqualConstructors(TypeConstructorRef first, TypeConstructorRef second) {
        return TypeSystemSupport.areEqualConstructors(first, second);
    }

    @Override
    public final SimpleTypeRef captureFromArguments(SimpleTypeRef type) {
        return TypeSystemSupport.captureFromArguments(type);
    }

    @Override
    public final TypeArgumentRef getArgument(PartA type, int index) {
        return TypeSystemSupport.getArgument(type, index);
    }

    @Override
    public final PartA makeNullable(PartA type) {
        return TypeSystemSupport.makeNullable(this, type);
    }

    /**
     * It accepts the same two kinds of list as argumentAt, so the two stay in agreement; other
     * kinds are reported, and the count 0 is returned after the report.
     */
    @Override
    public final int argumentListSize(TypeArgumentList list) {
        if (list instanceof SimpleTypeRef) {
            return TypeSystemSupport.argumentsCount((PartA) list);
        }
        if (list instanceof ArgumentList) {
            return ((ArgumentList) list).size();
        }
        StringBuilder message = new StringBuilder("unknown type argument list type: ").append(list);
        Class listClass = list.getClass();
        Errors.illegalState(message.append(", ").append(Reflection.getOrCreateKotlinClass(listClass)).toString());
        return 0;
    }

    @Override
    public final CaptureStatus captureStatus(CapturedTypeRef type) {
        return TypeSystemSupport.captureStatus(type);
    }

    @Override
    public final void onRelease(NodeLifecycle node) {
        throwChangeListError();
    }

    @Override
    public final PartA makeDefinitelyNotNull(PartA type) {
        return TypeSystemSupport.makeDefinitelyNotNull(type);
    }

    @Override
    public final TypeArgumentRef constructorProjection(CapturedConstructorRef constructor) {
        return TypeSystemSupport.constructorProjection(constructor);
    }

    @Override
    public final void checkTypeShape(SimpleTypeRef type) {
        TypeSystemSupport.checkTypeShape(type);
    }

    @Override
    public final boolean isNotNullCapture(CapturedTypeRef type) {
        return TypeSystemSupport.isNotNullCapture(type);
    }

    @Override
    public final void beforeSupertypeSearch(SimpleTypeRef type, TypeConstructorRef constructor) {}

    /**
     * Only the platform-type identifier gives a flexible type, and the language feature decides
     * which kind: PlatformFlexibleType or the plain flexible type. Any other identifier gives an
     * error type that records the text and both bounds.
     */
    @Override
    public final ReturnType createFlexibleType(ErrorLocation location, String text, SimpleType lowerBound,
            SimpleType upperBound) {
        if (!text.equals("kotlin.jvm.PlatformType")) {
            String[] details = {text, lowerBound.toString(), upperBound.toString()};
            return ErrorTypes.create(ErrorKind.ERROR_FLEXIBLE_TYPE, details);
        }
        if (location.supports(LanguageFeatures.FLEXIBLE_PLATFORM)) {
            return new PlatformFlexibleType(lowerBound, upperBound);
        }
        return FlexibleTypes.create(lowerBound, upperBound);
    }

    /**
     * Every instance returns the same constant size, whatever its tag.
     */
    @Override
    public final long getSize() {
        return 9205357640488583168L;
    }

    @Override
    public final DirectionMode getLayoutDirection() {
        return LTR_LAYOUT;
    }

    /**
     * Builds a fresh TypeCheckerState with this instance as its context, through
     * SharedFactories.newCheckerState.
     */
    public final TypeCheckerState createDefaultContext() {
        return SharedFactories.newCheckerState(false, this, null, 24);
    }

    @Override
    public final boolean isClassConstructor(TypeConstructorRef constructor) {
        return TypeSystemSupport.isClassConstructor(constructor);
    }

    @Override
    public final PartA argumentType(TypeArgumentRef argument) {
        return TypeSystemSupport.argumentType(this, argument);
    }

    @Override
    public final CapturedConstructorRef capturedConstructor(CapturedTypeRef type) {
        return TypeSystemSupport.capturedConstructor(type);
    }

    @Override
    public final List upperBounds(PartC parameter) {
        return TypeSystemSupport.upperBounds(parameter);
    }

    @Override
    public final boolean isTypeParameterConstructor(TypeConstructorRef constructor) {
        return TypeSystemSupport.isTypeParameterConstructor(constructor);
    }

    @Override
    public final TypeVariance parameterVariance(PartC parameter) {
        return TypeSystemSupport.parameterVariance(parameter);
    }

    @Override
    public final PartA capturedLowerType(CapturedTypeRef type) {
        return TypeSystemSupport.capturedLowerType(type);
    }

    /**
     * A type counts as a class type when its constructor is a class constructor.
     */
    @Override
    public final boolean isClassType(SimpleTypeRef type) {
        return TypeSystemSupport.isClassConstructor(TypeSystemSupport.typeConstructor(type));
    }

    /**
     * Tag 28 prints "Empty"; every other tag uses the default Object form.
     */
    @Override
    public final String toString() {
        switch (tag) {
            case 28:
                return "Empty";
            default:
                return super.toString();
        }
    }

    @Override
    public final SimpleType upperBound(FlexibleTypeMarker type) {
        return TypeSystemSupport.upperBound(type);
    }

    @Override
    public final SimpleType lowerBound(FlexibleTypeMarker type) {
        return TypeSystemSupport.lowerBound(type);
    }

    /**
     * The counterpart of withoutNullableMark: both call withNullability, with true here and false
     * there.
     */
    @Override
    public final SimpleType withNullableMark(SimpleTypeRef type) {
        return TypeSystemSupport.withNullability(type, true);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The classic type system context (ClassicTypeSystemContextImpl) of the type expansion in StringUtils. */
    public static final TypeSystemDispatcher ORDER_LOW = new TypeSystemDispatcher((byte) 0);

    /**
     * Casts to ClassicType, so any other kind of type passed here fails with ClassCastException.
     */
    public final TypeConstructor typeConstructorOf(PartA type) {
        return ((ClassicType) type).getConstructor();
    }

    /**
     * Only FlexibleBound values are replaced by their lower bound; every other type is returned as
     * it is.
     */
    public final PartA toLowerBound(PartA type) {
        return type instanceof FlexibleBound ? ((FlexibleBound) type).getLowerBound() : type;
    }

    /**
     * Always throws IllegalStateException with the variance-conflict message and never returns
     * normally.
     */
    public final void reportError() {
        throw new IllegalStateException("Type variance conflict in an inline class representation");
    }
}
