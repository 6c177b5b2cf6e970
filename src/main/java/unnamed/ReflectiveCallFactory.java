/*
 * Computes, when invoked, one of several values derived by reflection from a ReflectionSource,
 * with the kind byte choosing which. The options are a constructor descriptor string, a type from
 * the source, a list of indexed method call descriptors, or a ReflectiveCall built from the
 * source's class and method names. The last two kinds differ only in the CallMode they pass.
 * Nothing is cached, so each invoke builds its result again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ReflectiveCallFactory implements Function0 {

    /**
     * Values 0 to 3 pick their own case, and any other value builds the call-by-name
     * ReflectiveCall.
     */
    public final byte kind;
    public final ReflectionSource source;

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ReflectionSource reflection = this.source;
        switch (b) {
            case 0:
                // The literals match the JVM constructor descriptor form, an "<init>(" prefix and
                // a ")V" void return around the descriptor's parts, joined with an empty
                // separator.
                return CollectionHelpers.joinWith(
                    reflection.descriptor(),
                    "",
                    "<init>(",
                    ")V",
                    Delimiters.DEFAULT,
                    24
                );
            case 1:
                return ThemeDefaults.typeOf(reflection.source);
            case 2:
                // Pairs each method with its position in the list; the loop ends once the wrapped
                // delegate has no next element.
                IndexedIterable indexedMethodIterable = CollectionHelpers.withIndex(
                    reflection.methods
                );
                ArrayList mutableList = new ArrayList(
                    CollectionSizes.sizeHint(
                        indexedMethodIterable,
                        10
                    )
                );
                Iterator it = indexedMethodIterable.iterator();
                while (true) {
                    // The iterator is cast to MethodIterator on every pass and must be one, or
                    // this throws.
                    MethodIterator indexedMethodIterator = (MethodIterator) it;
                    if (!indexedMethodIterator.delegate.hasNext()) {
                        return mutableList;
                    }
                    IndexedMethod indexedMethod = (IndexedMethod) indexedMethodIterator.next();
                    int i = indexedMethod.index;
                    Method method = (Method) indexedMethod.method;
                    // requireNonNull throws if an indexed entry holds a null method.
                    mutableList.add(
                        new MethodCallDescriptor(
                            reflection,
                            Objects.requireNonNull(method),
                            i
                        )
                    );
                }
            case 3:
                // Names are collected in iteration order, so index i in the names list matches
                // index i in callableSpecs.
                Class classOf = ReflectionHelpers.classOf(reflection.source);
                Iterable methodsList = reflection.methods;
                ArrayList listOfMethodNames = new ArrayList(
                    CollectionSizes.sizeHint(methodsList, 10)
                );
                Iterator it2 = methodsList.iterator();
                while (it2.hasNext()) {
                    listOfMethodNames.add(((Method) it2.next()).getName());
                }
                List callableSpecs = reflection.methods;
                // Positional calls here; the default branch builds the same call with
                // CALL_BY_NAME.
                return new ReflectiveCall(
                    classOf,
                    listOfMethodNames,
                    CallMode.POSITIONAL_CALL,
                    CallOrigin.JAVA,
                    callableSpecs
                );
            default:
                Class classOf2 = ReflectionHelpers.classOf(reflection.source);
                Iterable methodsList2 = reflection.methods;
                ArrayList listOfMethodNames2 = new ArrayList(
                    CollectionSizes.sizeHint(
                        methodsList2,
                        10
                    )
                );
                Iterator it3 = methodsList2.iterator();
                while (it3.hasNext()) {
                    listOfMethodNames2.add(((Method) it3.next()).getName());
                }
                List callableSpecs2 = reflection.methods;
                return new ReflectiveCall(
                    classOf2,
                    listOfMethodNames2,
                    CallMode.CALL_BY_NAME,
                    CallOrigin.JAVA,
                    callableSpecs2
                );
        }
    }

    public ReflectiveCallFactory(ReflectionSource reflection, byte b) {
        this.kind = b;
        this.source = reflection;
    }
}
