/*
 * Keys a request by its request value alone. equals and hashCode ignore settings, so keys that
 * differ only in settings compare equal and share a hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequestKey {
    public final ReceiverParameter request;
    public final Settings settings;

    public RequestKey(ReceiverParameter request, Settings settings) {
        // A null request throws NullPointerException; settings may be null.
        request.getClass();
        this.request = request;
        this.settings = settings;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof RequestKey) {
            ReceiverParameter request = ((RequestKey) o).request;
            if (Intrinsics.areEqual(this.request, request)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return request.hashCode();
    }
}
