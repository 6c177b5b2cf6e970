// Stand-in for OkHttp's Dns: the addresses of a host name.
package unnamed;

import java.util.List;

public interface DnsResolver {
    List lookup(String hostname);
}
