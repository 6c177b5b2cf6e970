/*
 * Wraps a CoroutineContext: get and fold pass straight to the delegate, while plus and minusKey
 * build a new wrapper around the changed delegate. Before returning, both compare the element
 * under TrackedElementKey.INSTANCE_FIVE in the old and the new context, and if the old one is a
 * CountingElement that is not the same object as the new one, its flag is set back to 0. equals
 * and hashCode use only the delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class ForwardingCoroutineContext implements CoroutineContext {
    public final CoroutineContext delegate;

    public ForwardingCoroutineContext(CoroutineContext delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override // unnamed.CoroutineContext
    public final Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override // unnamed.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        CoroutineContext newDelegate = this.delegate.minusKey(key);
        int mode = CoroutineFlags.mode;
        // get reads from this wrapper's old delegate, so the element found is the one in place
        // before the key was removed.
        CoroutineContext.Element currentElement = get(TrackedElementKey.INSTANCE_FIVE);
        TrackedElement currentTracked = currentElement instanceof TrackedElement ? (TrackedElement) currentElement : null;
        CoroutineContext.Element newElement = newDelegate.get(TrackedElementKey.INSTANCE_FIVE);
        TrackedElement newTracked = newElement instanceof TrackedElement ? (TrackedElement) newElement : null;
        // Reset the counter when the element is no longer the same after the change
        if (currentTracked instanceof CountingElement && currentTracked != newTracked) {
            ((CountingElement) currentTracked).flag = 0;
        }
        // The result is wrapped again, so later plus or minusKey calls on it keep the same counter
        // reset.
        return new ForwardingCoroutineContext(newDelegate);
    }

    @Override // unnamed.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        CoroutineContext newDelegate = this.delegate.plus(context);
        int mode = CoroutineFlags.mode;
        CoroutineContext.Element currentElement = get(TrackedElementKey.INSTANCE_FIVE);
        TrackedElement currentTracked = currentElement instanceof TrackedElement ? (TrackedElement) currentElement : null;
        CoroutineContext.Element newElement = newDelegate.get(TrackedElementKey.INSTANCE_FIVE);
        TrackedElement newTracked = newElement instanceof TrackedElement ? (TrackedElement) newElement : null;
        // The same reset as in minusKey; if plus adds back the very same element object, the
        // identity check fails and flag is left as it was.
        if (currentTracked instanceof CountingElement && currentTracked != newTracked) {
            ((CountingElement) currentTracked).flag = 0;
        }
        return new ForwardingCoroutineContext(newDelegate);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ForwardingCoroutineContext) {
            return Intrinsics.areEqual(this.delegate, ((ForwardingCoroutineContext) obj).delegate);
        }
        // Compared with a non-wrapper object, the delegate itself is used, so a wrapper equals its
        // bare delegate from this side; the reverse call depends on the delegate's own equals.
        return Intrinsics.areEqual(this.delegate, obj);
    }

    public final int hashCode() {
        // Matching the delegate's hash keeps hashing consistent with equals, which treats a
        // wrapper and its delegate as equal.
        return this.delegate.hashCode();
    }

    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + this.delegate + ')';
    }
}
