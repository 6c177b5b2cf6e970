/*
 * Gathers many unrelated interface implementations in one class, with instances told apart only by
 * the kind byte, alongside shared alignment constants and small static builders. The node
 * callbacks all funnel into failNotApplierPhase. The remaining methods compute window bounds, read
 * parameter names, look up cipher suites, recognise SSL socket classes and drive a composable
 * group. Two pieces of state are shared process-wide: parameterNameCache, filled once by
 * getParameterNames, and the static CipherSuiteEntry.registry, written by both registerSuite and
 * getCipherSuite.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import javax.net.ssl.SSLSocket;

public final class LayoutHelper implements NodeApplier, ClassifierContext, TrackSizeResolver, SocketAdapterFactory, ContentBinder, RequestFilter, HorizontalArrangement, ArrangementSpec, ComposableContent, ChangeApplier {
    /**
     * Null until the first getParameterNames call; afterwards it holds the looked-up methods, or
     * two nulls when getParameters is absent.
     */
    public static ParameterReflection parameterNameCache;
    public final byte kind;
    /**
     * Each PointBias takes a horizontal then a vertical bias in the range -1 to 1; the names pair
     * -1 with start or top, 0 with centre and 1 with end or bottom.
     */
    public static final PointBias alignTopStart = new PointBias(-1.0f, -1.0f);
    public static final PointBias alignTopCenter = new PointBias(0.0f, -1.0f);

    public static final PointBias alignTopEnd = new PointBias(1.0f, -1.0f);
    public static final PointBias alignCenterStart = new PointBias(-1.0f, 0.0f);
    public static final PointBias alignCenter = new PointBias(0.0f, 0.0f);
    public static final PointBias alignCenterEnd = new PointBias(1.0f, 0.0f);
    public static final PointBias alignBottomStart = new PointBias(-1.0f, 1.0f);
    public static final PointBias alignBottomCenter = new PointBias(0.0f, 1.0f);
    public static final PointBias alignBottomEnd = new PointBias(1.0f, 1.0f);
    public static final HorizontalBias horizontalStart = new HorizontalBias(-1.0f);
    public static final HorizontalBias horizontalCenter = new HorizontalBias(0.0f);
    public static final HorizontalBias horizontalEnd = new HorizontalBias(1.0f);
    public static final VerticalBias verticalTop = new VerticalBias(-1.0f);
    public static final VerticalBias verticalCenter = new VerticalBias(0.0f);
    public static final VerticalBias verticalBottom = new VerticalBias(1.0f);
    public static final LayoutHelper kind2 = new LayoutHelper((byte) 2);
    public static final LayoutHelper kind3 = new LayoutHelper((byte) 3);
    public static final LayoutHelper kind4 = new LayoutHelper((byte) 4);
    public static final LayoutHelper kind5 = new LayoutHelper((byte) 5);
    public static final LayoutHelper kind6 = new LayoutHelper((byte) 6);
    public static final LayoutHelper kind7 = new LayoutHelper((byte) 7);
    /**
     * All four values are NaN, and NaN is unequal even to itself, so a test for this marker needs
     * isNaN or an identity check rather than a == on the floats.
     */
    public static final FloatBounds unsetBounds = new FloatBounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final LayoutHelper kind9 = new LayoutHelper((byte) 9);
    public static final LayoutHelper kind10 = new LayoutHelper((byte) 10);
    public static final LayoutHelper kind11 = new LayoutHelper((byte) 11);
    public static final LayoutHelper kind12 = new LayoutHelper((byte) 12);
    public static final FlagValue flagOne = new FlagValue((byte) 1);
    public static final FlagValue flagZero = new FlagValue((byte) 0);
    public static final LayoutHelper kind14 = new LayoutHelper((byte) 14);
    public static final LayoutHelper kind15 = new LayoutHelper((byte) 15);
    public static final LayoutHelper kind16 = new LayoutHelper((byte) 16);
    public static final LayoutHelper kind17 = new LayoutHelper((byte) 17);
    public static final LayoutHelper kind18 = new LayoutHelper((byte) 18);
    public static final LayoutHelper kind20 = new LayoutHelper((byte) 20);
    public static final LayoutHelper kind21 = new LayoutHelper((byte) 21);
    public static final LayoutHelper kind22 = new LayoutHelper((byte) 22);
    public static final SharedDefault sharedDefault = new SharedDefault();

    /**
     * Fixes kind at 29; the context is not stored.
     */
    public LayoutHelper(Context context) {
        kind = 29;
        States.mutableStateOf(Boolean.FALSE);
    }

    /**
     * e.g. javaLangSet("Object", "hashCode()I") yields {"java/lang/Object.hashCode()I"}.
     */
    public static LinkedHashSet javaLangSet(String simpleName, String... names) {
        return prefixedSet("java/lang/".concat(simpleName), names);
    }

    /**
     * Wraps each argument descriptor as a void constructor signature, e.g. "I" becomes
     * "<init>(I)V"; order is preserved.
     */
    public static String[] constructorSignatures(String... descriptors) {
        ArrayList arrayList = new ArrayList(descriptors.length);
        for (String str : descriptors) {
            arrayList.add("<init>(" + str + ")V");
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * Overwrites any registry entry already stored under the same name.
     */
    public static final CipherSuiteEntry registerSuite(String internalName) {
        CipherSuiteEntry suite = new CipherSuiteEntry(internalName);
        CipherSuiteEntry.registry.put(internalName, suite);
        return suite;
    }

    /**
     * The LinkedHashSet keeps argument order and silently drops a repeated name.
     */
    public static final LinkedHashSet prefixedSet(String packageInternalName, String... simpleNames) {
        LinkedHashSet set = new LinkedHashSet();
        for (String simpleName : simpleNames) {
            StringBuilder sb = new StringBuilder(packageInternalName);
            sb.append('.');
            sb.append(simpleName);
            set.add(sb.toString());
        }
        return set;
    }

    public static final LinkedHashSet javaUtilSet(String simpleName, String... other) {
        return prefixedSet("java/util/".concat(simpleName), other);
    }

    /**
     * Shared by every node callback in this class, so each reports the same message.
     */
    public static void failNotApplierPhase() {
        ComposeErrors.runtimeError("ChangeList cannot call the Applier when executing pending changes outside of the applier phase.");
    }

    @Override
    public final void onInsertNode(int index, Object current) {
        failNotApplierPhase();
    }

    @Override
    public final Rect computeWindowBounds(Activity activity) {
        // The outer try only routes the rethrown exception through sneakyThrow.
        try {
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                // Reaches the non-public Configuration.windowConfiguration field reflectively and
                // calls its getBounds; the Rect is copied before returning.
                Field field = Configuration.class.getDeclaredField("windowConfiguration");
                field.setAccessible(true);
                Object windowConfiguration = field.get(configuration);
                Method method = windowConfiguration.getClass().getDeclaredMethod("getBounds", new Class[0]);
                Object result = method.invoke(windowConfiguration, new Object[0]);
                result.getClass();
                return new Rect((Rect) result);
            } catch (Exception e) {
                // Only these four reflection failures are logged and answered with
                // PostQueryFactory.INSTANCE_ONE's bounds; anything else, such as a null from
                // getBounds, propagates.
                if ((e instanceof NoSuchFieldException) || (e instanceof NoSuchMethodException) || (e instanceof IllegalAccessException) || (e instanceof InvocationTargetException)) {
                    Log.w(WindowBoundsLog.TAG, e);
                    return PostQueryFactory.INSTANCE_ONE.computeWindowBounds(activity);
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long resolveDimension(TrackSize trackSize, int constraints) {
        return ((TrackSpec) trackSize.spec).resolve(constraints);
    }

    @Override
    public final boolean isConscryptSocket(SSLSocket socket) {
        // Decided from the class name alone, so any class in that package or below it matches.
        String name = socket.getClass().getName();
        return StringMatch.startsWith(name, "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final void bindContent(LaunchHost host, Function2 block) {
        Function2 lambda2 = block;
        // The block is wrapped in a LaunchedTask and launched in the host's scope with default
        // start.
        CertScopeProvider.launch(host.scope, null, CoroutineStart.DEFAULT, new LaunchedTask(lambda2, null, (byte) 1), 1);
    }

    @Override
    public final void onMoveNode(int from, int to) {
        failNotApplierPhase();
    }

    @Override
    public final boolean canHandle(HandlerSession session, HandlerRequest request) {
        // Accepts every request; only a null session makes it throw.
        session.getClass();
        return true;
    }

    @Override
    public final void onClearNodes() {
        failNotApplierPhase();
    }

    /**
     * Checks the cache, then re-checks under the instance lock so the reflective lookup normally
     * runs once; the Parameter class is loaded through the loader of target's runtime class.
     */
    public final ArrayList getParameterNames(Member target) {
        try {
            target.getClass();
            ParameterReflection cache = parameterNameCache;
            if (cache == null) {
                synchronized (this) {
                    cache = parameterNameCache;
                    if (cache == null) {
                        Class cls = target.getClass();
                        Method getParametersMethod = null;
                        try {
                            getParametersMethod = cls.getMethod("getParameters", new Class[0]);
                        } catch (NoSuchMethodException e) {
                            // With no getParameters method the cache stores two nulls, and every
                            // later call returns null without retrying.
                            cache = new ParameterReflection(null, null);
                        }
                        if (getParametersMethod != null) {
                            ClassLoader classLoader = ClassLoaderUtils.classLoaderOf(cls);
                            Class parameterClass = classLoader.loadClass("java.lang.reflect.Parameter");
                            cache = new ParameterReflection(getParametersMethod, parameterClass.getMethod("getName", new Class[0]));
                        }
                        parameterNameCache = cache;
                    }
                }
            }
            Method parametersGetter = cache.getParametersMethod;
            if (parametersGetter != null) {
                Method getNameMethod = cache.getNameMethod;
                if (getNameMethod != null) {
                    // Calls getParameters on target and getName on each result, e.g. a method (int
                    // a, String b) gives ["a", "b"] when names were recorded, and synthesized
                    // names such as arg0 otherwise.
                    Object result = parametersGetter.invoke(target, new Object[0]);
                    result.getClass();
                    Object[] params = (Object[]) result;
                    ArrayList parameterNames = new ArrayList(params.length);
                    for (Object parameter : params) {
                        Object name = getNameMethod.invoke(parameter, new Object[0]);
                        name.getClass();
                        parameterNames.add((String) name);
                    }
                    return parameterNames;
                }
                return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void placeChildren(DensityScope density, int totalSize, int[] sizes, DirectionMode layoutDirection, int[] outPositions) {
        // Ltr places children with placeLeftOrTop; every other direction uses placeRightOrBottom
        // with totalSize and the flag set to true.
        if (layoutDirection == DirectionMode.Ltr) {
            Arrangements.placeLeftOrTop(sizes, outPositions, false);
        } else {
            Arrangements.placeRightOrBottom(totalSize, sizes, outPositions, true);
        }
    }

    /**
     * Resolution order is the exact name, then the same name with a TLS_ or SSL_ prefix swapped,
     * then a fresh entry. For example, a missing "SSL_RSA_WITH_NULL_MD5" falls back to
     * "TLS_RSA_WITH_NULL_MD5", since substring(4) drops the four-character prefix.
     */
    public final synchronized CipherSuiteEntry getCipherSuite(String javaName) {
        String prefix2;

        javaName.getClass();
        LinkedHashMap linkedHashMap = CipherSuiteEntry.registry;
        CipherSuiteEntry suite = (CipherSuiteEntry) linkedHashMap.get(javaName);
        if (suite == null) {
            if (StringMatch.startsWith(javaName, "TLS_", false)) {
                prefix2 = "SSL_".concat(javaName.substring(4));
            } else if (StringMatch.startsWith(javaName, "SSL_", false)) {
                prefix2 = "TLS_".concat(javaName.substring(4));
            } else {
                prefix2 = javaName;
            }
            suite = (CipherSuiteEntry) linkedHashMap.get(prefix2);
            if (suite == null) {
                suite = new CipherSuiteEntry(javaName);
            }
            // Caches the result under the requested name, so later lookups skip the alias step.
            linkedHashMap.put(javaName, suite);
        }
        return suite;
    }

    @Override
    public final Object onEndChanges() {
        failNotApplierPhase();
        return Unit.INSTANCE;
    }

    @Override
    public final PlatformSocketAdapter getOpenSslSocket(SSLSocket sslSocket) throws NoSuchMethodException {
        Class<?> javaClass = sslSocket.getClass();
        Class superclass = javaClass;
        // Walks the superclass chain comparing simple names; passing Object reaches null and
        // reports failure, and null is returned only if failForClass returns.
        while (!superclass.getSimpleName().equals("OpenSSLSocketImpl")) {
            superclass = superclass.getSuperclass();
            if (superclass == null) {
                Errors.failForClass(javaClass, "No OpenSSLSocketImpl superclass of socket of type ");
                return null;
            }
        }
        return new ReflectiveSocketAdapter(superclass);
    }

    @Override
    public final void composeContent(Function2 content, ComposerScope composer, int i) {
        // A fixed group key lets the composer match this group across recompositions.
        composer.startRestartGroup(-2101003086);
        // Adds 32 when this instance changed, else 16, to the caller's flags. For example, i = 2
        // unchanged gives dirty 18, so dirty & 19 equals 18 and the second argument is false,
        // while i = 0 gives 16 and makes it true.
        int dirty = (composer.changed(this) ? 32 : 16) | i;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            content.invoke(composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a RestartBlock holding i, this and content so that the group can be rerun on
            // its own.
            scope.updateBlock = new RestartBlock((byte) 7, i, this, content);
        }
    }

    @Override
    public final void onRemoveNode(int index, Object instance) {
        failNotApplierPhase();
    }

    @Override
    public final void onMoveNodes(int from, int to, int count) {
        failNotApplierPhase();
    }

    @Override
    public final void onUseNode(Object composition) {
        failNotApplierPhase();
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        switch (kind) {
            // Only kind 25 has a custom name; every other kind uses Object's toString.
            case 25:
                return "Arrangement#Start";
            default:
                return super.toString();
        }
    }

    /**
     * Used by every static kind constant above.
     */
    public LayoutHelper(byte kind) {
        this.kind = kind;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
