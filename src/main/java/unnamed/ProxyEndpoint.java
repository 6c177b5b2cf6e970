/*
 * An immutable URL value. The constructor rejects null parameters or fragment, requires the port
 * to be in 0..65535, stores the raw pieces and picks an effective protocol. It then builds
 * OffsetFormatter parts for the path, query, user, password and fragment, each from an initializer
 * given this instance. equals, hashCode and toString depend only on urlString, so two endpoints
 * with the same string are equal whatever their other fields hold.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

@SerializableWith(with = EndpointSerializer.class)
public final class ProxyEndpoint implements Serializable {
    public static final EndpointCompanion Companion = new EndpointCompanion();
    public final String host;
    public final int port;
    public final String user;
    public final String password;
    public final boolean trailingQuery;
    public final String urlString;
    public final UrlProtocol givenProtocol;
    public final UrlProtocol protocol;
    public final OffsetFormatter pathPart;
    public final OffsetFormatter queryPart;
    public final OffsetFormatter userPart;
    public final OffsetFormatter passwordPart;
    public final OffsetFormatter fragmentPart;

    public ProxyEndpoint(UrlProtocol protocolOrNull, String host, int port, ArrayList segments, ParameterSet parameters, String fragment, String user, String password, boolean trailingQuery, String urlString) {
        // The getClass() calls serve as null checks: a null parameters or fragment throws
        // NullPointerException before any field is assigned.
        parameters.getClass();
        fragment.getClass();
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
        this.trailingQuery = trailingQuery;
        this.urlString = urlString;
        // The accepted range is 0 to 65535 inclusive; for example 65535 passes, and -1 or 65536
        // fails.
        if (port >= 0 && port < 65536) {
            SegmentsInitializer segmentsInitializer = new SegmentsInitializer(segments, (byte) 1);
            new OffsetFormatter(segmentsInitializer);
            this.givenProtocol = protocolOrNull;
            // A null protocol falls back to UrlProtocol.DEFAULT, while givenProtocol keeps the
            // argument as passed, null included.
            this.protocol = protocolOrNull == null ? UrlProtocol.DEFAULT : protocolOrNull;
            // The part formatters are created after host, port, user, password, trailingQuery,
            // urlString and both protocol fields are assigned, and each initializer receives this.
            PathInitializer pathInitializer = new PathInitializer(segments, this, (byte) 12);
            this.pathPart = new OffsetFormatter(pathInitializer);
            PartInitializer queryInitializer = new PartInitializer(this, (byte) 0);
            this.queryPart = new OffsetFormatter(queryInitializer);
            PartInitializer unusedInitializer = new PartInitializer(this, (byte) 1);
            new OffsetFormatter(unusedInitializer);
            PartInitializer userInitializer = new PartInitializer(this, (byte) 2);
            this.userPart = new OffsetFormatter(userInitializer);
            PartInitializer passwordInitializer = new PartInitializer(this, (byte) 3);
            this.passwordPart = new OffsetFormatter(passwordInitializer);
            PartInitializer fragmentInitializer = new PartInitializer(this, (byte) 4);
            this.fragmentPart = new OffsetFormatter(fragmentInitializer);
            return;
        }
        // The failure message is built from the port. If Logger.fail returns, throw null raises
        // NullPointerException, so this path never completes the constructor.
        Logger.fail(MiscUtil.concatPrefixInt(port, "Port must be between 0 and 65535, or 0 if not set. Provided: "));
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact runtime class must match, and then only urlString is compared.
        if (obj != null && ProxyEndpoint.class == obj.getClass()) {
            ProxyEndpoint proxyEndpoint = (ProxyEndpoint) obj;
            return this.urlString.equals(proxyEndpoint.urlString);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the same single field as equals keeps equal endpoints in the same hash bucket.
        return this.urlString.hashCode();
    }

    @Override
    public final String toString() {
        return this.urlString;
    }
}
