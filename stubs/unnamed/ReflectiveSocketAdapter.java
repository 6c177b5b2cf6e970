// Stand-in for the HTTP client's AndroidSocketAdapter: a TLS socket class reached by reflection.
package unnamed;

public final class ReflectiveSocketAdapter implements PlatformSocketAdapter {
    public final Class socketClass;

    public ReflectiveSocketAdapter(Class socketClass) {
        this.socketClass = socketClass;
    }
}
