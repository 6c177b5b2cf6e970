/*
 * Resolves a host name to all its addresses through InetAddress.getAllByName and returns them as a
 * Kotlin list. A NullPointerException raised during the lookup is reported as an
 * UnknownHostException with the original as its cause.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDnsResolver implements DnsResolver {
    public static final SystemDnsResolver INSTANCE = new SystemDnsResolver();

    @Override
    public final List lookup(final String str) {
        try {
            // Rejects a null host name with a NullPointerException before the lookup; this one is
            // outside the inner catch and is not converted.
            str.getClass();
            try {
                final InetAddress[] allByName = InetAddress.getAllByName(str);
                allByName.getClass();
                return kotlin.collections.ArraysKt.toList(allByName);
            } catch (final NullPointerException ex) {
                final UnknownHostException ex2 = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                ex2.initCause(ex);
                throw ex2;
            }
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
