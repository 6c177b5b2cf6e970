/*
 * Creator that wraps each Host in a new HostAdapter.
 */
package unnamed;

public final class AdapterFactory implements Creator {
    @Override
    public final Target create(Host host) {
        return new HostAdapter(host);
    }
}
