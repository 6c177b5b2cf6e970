// Stand-in for a merged helper class of the UI libraries; archiveIcon is an icon-set getter (placeholder icon).
package unnamed;

public final class ComposeHelpers {
    private static final VectorIcon ARCHIVE = ActionIcons.placeholder("Archive");

    private static VectorIcon bookmarks;

    /** Icons.Bookmarks (a placeholder icon). */
    public static VectorIcon bookmarksIcon() {
        if (bookmarks == null) {
            bookmarks = ActionIcons.placeholder("Bookmarks");
        }
        return bookmarks;
    }

    /** remember { MutableInteractionSource() } on a new slot. */
    public static InteractionTracker rememberInteractions(ComposerScope composer) {
        InteractionTracker tracker = new InteractionTracker();
        composer.updateRememberedValue(tracker);
        return tracker;
    }

    /** The composer's Updater.set of a node's compound key hash. */
    public static void setKeyHash(int keyHash, ComposerScope composer, NodeSetter setter, ComposerScope same) {
        NodeUpdater.set(setter, composer, keyHash);
        NodeUpdater.finishKeyHash(composer);
    }

    /** kotlin-reflect's toAttributes(usage, isForAnnotationParameter) of a Java type. */
    public static TypeAttributes createDefaultSet(TypeUsage usage, boolean isForAnnotationParameter, Object upperBound, int mask) {
        return new TypeAttributes(usage, isForAnnotationParameter);
    }

    public static VectorIcon archiveIcon() {
        return ARCHIVE;
    }

    /** Material's MaterialAttributes.resolveBoolean: the theme's boolean attribute, or the default when it is unset. */
    public static boolean resolveContextBoolean(android.content.Context context, int attr, boolean defaultValue) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == android.util.TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }

    /** kotlin-reflect's hasNotNullSupertype: a not-null class type (or a definitely-not-null type) is reachable from start. */
    public static boolean canReachNode(TypeCheckerState state, SimpleTypeRef start, SupertypesPolicy policy) {
        TypeContext context = state.context;
        state.initialize();
        java.util.ArrayDeque queue = state.supertypeQueue;
        queue.push(start);
        while (!queue.isEmpty()) {
            SimpleTypeRef current = (SimpleTypeRef) queue.pop();
            if (!state.visited.add(current)) {
                continue;
            }
            if (context.isClassType(current) && !context.isMarkedNullable(current) || context.isDefinitelyNotNullType(current)) {
                state.clear();
                return true;
            }
            if (!context.isMarkedNullable(current)) {
                for (Object supertype : context.supertypes(context.typeConstructor(current))) {
                    queue.add(policy.transform(state, (PartA) supertype));
                }
            }
        }
        state.clear();
        return false;
    }

    /** kotlin-reflect's isApplicableAsEndNode: Nothing, or a not-null type with the end constructor. */
    public static boolean canNavigate(TypeCheckerState state, SimpleTypeRef type, TypeConstructorRef end) {
        TypeContext context = state.context;
        if (context.isNothingConstructor(context.typeConstructor(type)) && !context.isMarkedNullable(type)) {
            return true;
        }
        return !context.isMarkedNullable(type) && context.areEqualConstructors(context.typeConstructor(type), end);
    }

    /** The composer's materialized modifier (SharedHelpers.withRememberedModifier). */
    public static Modifier3 withRememberedModifier(ComposerScope composer, Modifier3 modifier) {
        return SharedHelpers.withRememberedModifier(composer, modifier);
    }

    /** Modifier.composed: the factory makes the modifier where it is materialized. */
    public static Modifier3 withPointerHandler(Modifier3 modifier, kotlin.jvm.functions.Function3 factory) {
        return modifier.then(new FactoryModifier(factory));
    }
}
