// Stand-in for the HTTP client's SocketAdapter: a platform's handle on a TLS socket class.
package unnamed;

public interface PlatformSocketAdapter {
}
