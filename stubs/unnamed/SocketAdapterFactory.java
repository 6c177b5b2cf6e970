// Stand-in for the HTTP client's DeferredSocketAdapter.Factory: tells a platform's TLS socket and makes its adapter.
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean isConscryptSocket(SSLSocket socket);

    PlatformSocketAdapter getOpenSslSocket(SSLSocket socket) throws NoSuchMethodException;
}
