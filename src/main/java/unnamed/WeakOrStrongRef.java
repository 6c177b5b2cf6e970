/*
 * Holds either a WeakReference to a lifecycle owner or a directly held object, depending on which
 * constructor runs.
 */
package unnamed;

import android.content.Context;
import java.lang.ref.WeakReference;

public final class WeakOrStrongRef implements Reference {

    public final Object referent;

    public WeakOrStrongRef(LifecycleOwnerRef lifecycleOwner) {
        this.referent = new WeakReference(lifecycleOwner);
    }

    public WeakOrStrongRef(Object lifecycleOwnerRef) {
        this.referent = lifecycleOwnerRef;
    }

    public WeakOrStrongRef(Context context, final Value value, final Options options) {
        // Ignores context and options and holds value strongly.
        this.referent = value;
    }

}
