/*
 * One class implements many small interfaces, and a kind byte, fixed at construction, picks the
 * behaviour where a method has variants: plugin install in applyPlugin, identity comparison in
 * isSameReference, and the name in toString. It also holds declaration-equivalence checks
 * (areEquivalent, areEqualItems, unwrapStarProjection) and a lookup from read-only to mutable
 * collection classes. It further carries constant-returning defaults, an end-to-end offset layout
 * and a DragHandle composable. Shared preset instances are created once as static fields and
 * reused.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.fibelatti.pinboard.R;

import java.util.ArrayList;
import java.util.Collection;

public final class PolicyKind implements ClientConfigStep, ClassMembersProvider, FloatToLongMapper, HierarchyErrorReporter, FloatDefaults, ScaleComputer, VisibilityReporter, ChildArrangement, FloatCalculator, EquivalencePolicy {
    public final byte kind;
    /**
     * Preset instances built with the two-argument constructor, each fixed to one kind for its
     * whole life.
     */
    public static final PolicyKind policyOne = new PolicyKind((byte) 1, false);
    public static final PolicyKind policyTwo = new PolicyKind((byte) 2, false);
    public static final PolicyKind policyThree = new PolicyKind((byte) 3, false);
    public static final KindedValue policyTwentySeven = new KindedValue((byte) 27);
    public static final OrdinalValue stateZero = new OrdinalValue(0);
    public static final OrdinalValue stateOne = new OrdinalValue(1);
    public static final OrdinalValue stateTwo = new OrdinalValue(2);
    public static final PolicyKind policySix = new PolicyKind((byte) 6, false);
    public static final PolicyKind policySeven = new PolicyKind((byte) 7, false);
    public static final PolicyKind policyEight = new PolicyKind((byte) 8, false);
    public static final KindedArrangement arrangementLeft = new KindedArrangement((byte) 25);
    public static final PolicyKind policyEleven = new PolicyKind((byte) 11, false);
    public static final PolicyKind policyTwelve = new PolicyKind((byte) 12, false);
    public static final PolicyKind policyThirteen = new PolicyKind((byte) 13, false);
    public static final PolicyKind policyFourteen = new PolicyKind((byte) 14, false);
    public static final PolicyKind policyFifteen = new PolicyKind((byte) 15, false);
    public static final PolicyKind policySixteen = new PolicyKind((byte) 16, false);
    public static final PolicyKind policySeventeen = new PolicyKind((byte) 17, false);
    public static final PolicyKind policyEighteen = new PolicyKind((byte) 18, false);
    public static final PolicyKind policyNineteen = new PolicyKind((byte) 19, false);
    public static final PolicyKind policyTwenty = new PolicyKind((byte) 20, false);
    public static final PolicyKind policyTwentyOne = new PolicyKind((byte) 21, false);
    public static final SentinelMarker sentinel = new SentinelMarker();
    public static final PolicyKind policyTwentyTwo = new PolicyKind((byte) 22, false);

    public PolicyKind(byte b) {
        this.kind = b;
        switch (b) {
            case 26:
                new SizedContainer(16);
                long[] table = LongArrayConstants.values;
                new PlainContainer();
                return;
            default:
                new DefaultContainer();
                return;
        }
    }

    /**
     * Looks up the mutable counterpart of a read-only collection class in
     * ClassMappings.readOnlyToMutable and resolves it in the built-ins belonging to the given
     * class. For an unmapped class, it calls Failures.fail with a message, and returns null only
     * if that call returns normally.
     */
    public static ClassDecl readOnlyClassOf(ClassDecl kotlinReadOnly) {
        QualifiedName readOnlyName = FqNames.fqNameOf(kotlinReadOnly);
        String prefix = ClassMappings.prefix;
        QualifiedName mutableName = (QualifiedName) ClassMappings.readOnlyToMutable.get(readOnlyName);
        if (mutableName != null) {
            return BuiltInsAccess.builtInsOf(kotlinReadOnly).classByName(mutableName);
        }
        Failures.fail(kotlinReadOnly, " is not a read-only collection", "Given class ");
        return null;
    }

    /**
     * Descends through member declarations whose kind ordinal is 2, moving each time to the single
     * declaration it overrides. It returns the source of the first declaration that is not such a
     * member. If a step has zero or several overridden declarations, singleOrNull gives null and
     * the walk returns null.
     */
    public static SourceInfo unwrapStarProjection(CallableDecl declaration) {
        while (declaration instanceof MemberDecl) {
            MemberDecl member = (MemberDecl) declaration;
            if (member.kindOrdinal() != 2) {
                break;
            }
            Collection overridden = member.overridden();
            // A null overridden collection fails here with a NullPointerException.
            overridden.getClass();
            declaration = (MemberDecl) kotlin.collections.CollectionsKt.singleOrNull((Iterable) overridden);
            if (declaration == null) {
                return null;
            }
        }
        return declaration.source();
    }

    /**
     * This and the other constant members below ignore their arguments and give fixed answers:
     * zero floats and longs, empty lists and Boolean.TRUE.
     */
    @Override
    public final float zeroFloatValue(float f, long j) {
        return 0.0f;
    }

    @Override
    public final long mergeFloatPairs(long packedFloat1, long packedFloat2) {
        // Each long packs two floats, the high 32 bits first and the low 32 bits second. When both
        // halves of the first are no larger than the second's, as with (100, 50) against (200,
        // 200), no scaling is needed. Otherwise, as with (400, 50) against (200, 200),
        // ScaleMath.minScale decides a factor.
        if (Float.intBitsToFloat((int) (packedFloat1 >> 32)) <= Float.intBitsToFloat((int) (packedFloat2 >> 32)) && Float.intBitsToFloat((int) (packedFloat1 & 4294967295L)) <= Float.intBitsToFloat((int) (packedFloat2 & 4294967295L))) {
            // packed (1f, 1f)
            return 4575657222473777152L;
        }
        float scale = ScaleMath.minScale(packedFloat1, packedFloat2);
        // The same factor is packed into both halves, so both dimensions scale by one amount and
        // keep their ratio.
        return ((long) Float.floatToRawIntBits(scale) << 32) | (Float.floatToRawIntBits(scale) & 4294967295L);
    }

    @Override
    public final float getDefaultValue() {
        return 0.0f;
    }

    @Override
    public final Collection emptyProperties(ClassDecl classDecl) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final void applyPlugin(HttpClientRef clientConfig, PluginHandler handler) {
        // Kind 17 intercepts the send pipeline at the default phase. Kind 19 adds the handler to
        // an already installed HttpSend plugin. Any other kind intercepts the receive pipeline.
        switch (this.kind) {
            case 17: {
                // For kinds 17 and 19 the handler must be a Function3, and for others a
                // ResponseHandler, or the cast throws ClassCastException.
                Function3 composeLambda = (Function3) handler;
                clientConfig.sendPipeline.intercept(ClientPhases.DEFAULT_PHASE, new SendInterceptor(composeLambda, null, (byte) 0));
                return;
            }
            case 19: {
                Function3 composeLambda2 = (Function3) handler;
                ConfigFactory descriptor = HttpSendConfig.DEFAULT_CONFIG;
                AttrKey pluginsKey = PluginRegistry.KEY;
                AttributeMap plugins = (AttributeMap) clientConfig.attributes.getOrNull(PluginRegistry.KEY);
                Object obj;
                if (plugins != null) {
                    obj = plugins.getOrNull(HttpSendConfig.HTTP_SEND_PLUGIN);
                } else {
                    obj = null;
                }
                // This fails with IllegalStateException when either the plugins attribute or the
                // HttpSend entry is absent, so install(HttpSend) must already have run in the
                // client config.
                if (obj == null) {
                    throw new IllegalStateException("Plugin " + descriptor + " is not installed. Consider using `install(" + HttpSendConfig.HTTP_SEND_PLUGIN + ")` in client config first.");
                }
                ((HttpSendConfig) obj).interceptors.add(new PluginSendHook(composeLambda2, clientConfig, null));
                return;
            }
            default:
                clientConfig.receivePipeline.intercept(ClientPhases.RECEIVE_ANCHOR, new ReceiveInterceptor((ResponseHandler) handler, null, (byte) 2));
                return;
        }
    }

    /**
     * Compares two declarations by category. Classes match by type constructor and type parameters
     * by owner and index. Callables match by name, expect flag, containing declaration and mutual
     * override, and accessors by their property. Anything else falls back to equals. The flag z
     * lets two distinct callables in the same container match when their unwrapped sources are
     * equal.
     */
    public final boolean areEquivalent(TagNode kotlinType1, TagNode kotlinType2, final boolean z) {
        if (kotlinType1 instanceof ClassDecl && kotlinType2 instanceof ClassDecl) {
            NamedDecl classifier1 = (ClassDecl) kotlinType1;
            NamedDecl classifier2 = (ClassDecl) kotlinType2;
            return Intrinsics.areEqual(classifier1.typeConstructor(), classifier2.typeConstructor());
        }
        if (kotlinType1 instanceof TypeParameterDecl && kotlinType2 instanceof TypeParameterDecl) {
            return areEqualItems((TypeParameterDecl) kotlinType1, (TypeParameterDecl) kotlinType2, z, FallbackChecks.DEFAULT);
        }
        if (kotlinType1 instanceof CallableDecl && kotlinType2 instanceof CallableDecl) {
            CallableDecl kotlinType = (CallableDecl) kotlinType1;
            CallableDecl kotlinType22 = (CallableDecl) kotlinType2;
            if (kotlinType.equals(kotlinType22)) {
                return true;
            }
            if (!Intrinsics.areEqual(kotlinType.getName(), kotlinType22.getName())) {
                return false;
            }
            if ((kotlinType instanceof ExpectableDecl) && (kotlinType22 instanceof ExpectableDecl) && ((ExpectableDecl) kotlinType).isExpect() != ((ExpectableDecl) kotlinType22).isExpect()) {
                return false;
            }
            // Two different callables in the same container are not equivalent, unless z is set
            // and unwrapStarProjection gives them equal sources.
            if (Intrinsics.areEqual(kotlinType.getNext(), kotlinType22.getNext()) && (!z || !Intrinsics.areEqual(unwrapStarProjection(kotlinType), unwrapStarProjection(kotlinType22)))) {
                return false;
            }
            // Local declarations never match another declaration unless they were equal above.
            if (DescriptorHelpers.isLocal(kotlinType) || DescriptorHelpers.isLocal(kotlinType22)) {
                return false;
            }
            TagNode next = kotlinType.getNext();
            TagNode next2 = kotlinType22.getNext();
            // Neither container may be a member declaration, and the containers must themselves be
            // equivalent; this recursion climbs the containing chain.
            if ((next instanceof MemberDecl) || (next2 instanceof MemberDecl) || !areEquivalent(next, next2, z)) {
                return false;
            }
            OverrideMatcher matcher = new OverrideMatcher((byte) 0, kotlinType, kotlinType22, z);
            OverrideChecker checker = new OverrideChecker(matcher);
            // The override check runs in both directions and each must give result code 1, so the
            // outcome does not depend on argument order.
            if (checker.checkOverride(kotlinType, kotlinType22, null, true).resultCode() == 1 && checker.checkOverride(kotlinType22, kotlinType, null, true).resultCode() == 1) {
                return true;
            }
            return false;
        }
        if (kotlinType1 instanceof AccessorDecl && kotlinType2 instanceof AccessorDecl) {
            return Intrinsics.areEqual(((AccessorImpl) ((AccessorDecl) kotlinType1)).correspondingProperty, ((AccessorImpl) ((AccessorDecl) kotlinType2)).correspondingProperty);
        }
        return Intrinsics.areEqual(kotlinType1, kotlinType2);
    }

    @Override
    public final Collection emptyCollection(ReceiverParameter receiverParameter, ClassDecl classDecl) {
        classDecl.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final long toLongZero(float f) {
        return 0L;
    }

    /**
     * This and reportIncompleteHierarchy never return: each throws IllegalStateException naming
     * the offending declaration.
     */
    @Override
    public final void reportVisibilityError(MemberDecl kotlinType) {
        throw new IllegalStateException("Cannot infer visibility for " + kotlinType);
    }

    /**
     * Writes each child's start into iArr2 by laying the sizes end to end from 0. For example,
     * sizes 10, 20 and 5 give offsets 0, 10 and 30. iArr2 must be at least as long as iArr, or the
     * write throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void computeOffsets(DensityScope density, int i, int[] iArr, DirectionMode direction, int[] iArr2) {
        int i2 = 0;
        int i3 = 0;
        for (int size : iArr) {
            iArr2[i2] = i3;
            i3 += size;
            i2++;
        }
    }

    @Override
    public final void reportIncompleteHierarchy(ClassDecl classDecl, ArrayList unresolvedSupertypes) {
        throw new IllegalStateException("Incomplete hierarchy for class " + classDecl.getName() + ", unresolved classes " + unresolvedSupertypes);
    }

    @Override
    public final Collection emptyDescriptors(ClassDecl classDecl) {
        classDecl.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection getNestedClasses(ClassDecl classDecl) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Boolean defaultBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final float zeroFloatPair(float a, float b) {
        return 0.0f;
    }

    @Override
    public final boolean isSameReference(Object obj, Object obj2) {
        // Kind 13 reports every pair as different, so even an identical value counts as a change.
        // Every other kind compares by identity.
        switch (this.kind) {
            case 13:
                return false;
            default:
                return obj == obj2;
        }
    }

    public final void DragHandle(Modifier3 modifier, float f, float f2, ShapeSpec shape, long j, ComposerScope composerScope, int i) {
        // Draws a drag handle: a surface padded 22 vertically, carrying a content description and
        // showing a DragHandleContent sized by f and f2.
        composerScope.startRestartGroup(-1364277227);
        int i4 = i | 0x2496;
        ShapeSpec shape2;
        Modifier3 modifier2;
        if (composerScope.shouldExecute(i4 & 1, (i4 & 0x2493) != 9362)) {
            composerScope.startDefaults();
            // When bit 1 of i is set and the stored defaults are still valid, the caller's values
            // are kept. Otherwise all five values take defaults: the theme's extra-large shape, a
            // theme colour, an empty modifier, 32 and 4.
            if ((i & 1) != 0 && !composerScope.getDefaultsInvalid()) {
                composerScope.skipToGroupEnd();
                modifier2 = modifier;
                shape2 = shape;
            } else {
                shape2 = ((ThemeState) composerScope.consume(ThemeKey.key)).shapes.extraLarge;
                j = ColorTokens.colorFor(18, composerScope);
                modifier2 = EmptyModifier.INSTANCE;
                f = 32.0f;
                f2 = 4.0f;
            }
            composerScope.endDefaults();
            String errorDescription = StringResources.get(R.string.m3c_bottom_sheet_drag_handle_description, composerScope);
            int dimension = Dimens.DEFAULT;
            Modifier3 paddedModifier = LayoutModifiers.paddingHorizontalVertical(modifier2, 0.0f, 22.0f);
            // The semantics block is remembered and rebuilt only when the description text changes
            // or nothing has been stored yet, which avoids a new lambda on each recomposition.
            boolean changed = composerScope.changed(errorDescription);
            Object semanticsBlock = composerScope.rememberedValue();
            if (changed || semanticsBlock == SlotMarkers.empty) {
                semanticsBlock = new DescriptionSemantics(errorDescription);
                composerScope.updateRememberedValue(semanticsBlock);
            }
            SurfaceComposable.surface(SemanticsModifiers.semantics(paddedModifier, false, (Function1) semanticsBlock), shape2, j, 0L, 0.0f, 0.0f, Lambdas.composable(-1039573072, new DragHandleContent(f, f2), composerScope), composerScope, 12582912, 120);
        } else {
            composerScope.skipToGroupEnd();
            modifier2 = modifier;
            shape2 = shape;
        }
        RestartScope restartScope = composerScope.endRestartGroup();
        // If the group can restart, a block capturing the values actually used is stored, so a
        // restart runs with the same resolved arguments.
        if (restartScope != null) {
            restartScope.updateBlock = new PointerLambda(this, modifier2, f, f2, shape2, j, i);
        }
    }

    @Override
    public final float zeroFloatWithLong(float f, float f2, long j) {
        return 0.0f;
    }

    /**
     * Equal type parameters match at once. Otherwise they match only if their owners differ yet
     * are equivalent, and both sit at the same index. When either owner is a member declaration,
     * the supplied ownerEquivalenceCheck decides owner equivalence instead of areEquivalent.
     */
    public final boolean areEqualItems(TypeParameterDecl typeArgument1, TypeParameterDecl typeArgument2, boolean z, Function2 ownerEquivalenceCheck) {
        if (!typeArgument1.equals(typeArgument2)) {
            if (!Intrinsics.areEqual(typeArgument1.getNext(), typeArgument2.getNext())) {
                TagNode next = typeArgument1.getNext();
                TagNode next2 = typeArgument2.getNext();
                boolean ownersEquivalent = !(next instanceof MemberDecl) && !(next2 instanceof MemberDecl)
                        ? areEquivalent(next, next2, z)
                        : ((Boolean) ownerEquivalenceCheck.invoke(next, next2)).booleanValue();
                if (ownersEquivalent && typeArgument1.getIndex() == typeArgument2.getIndex()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Only kinds 13, 16 and 25 have readable names; other kinds fall back to Object.toString.
        switch (this.kind) {
            case 13:
                return "NeverEqualPolicy";
            case 16:
                return "ReferentialEqualityPolicy";
            case 25:
                return "AbsoluteArrangement#Left";
            default:
                return super.toString();
        }
    }

    /**
     * Stores only the kind, without the container setup of the one-byte constructor; every static
     * preset here uses this form.
     */
    public PolicyKind(byte b, boolean z) {
        this.kind = b;
    }
}
