// Stand-in for OkHttp's CertificateChainCleaner: turns a server's certificate chain into the trusted chain for a host name.
package unnamed;

import java.util.List;

public abstract class ChainCleanerBase {
    public abstract List checkServerTrusted(String hostname, List chain);
}
