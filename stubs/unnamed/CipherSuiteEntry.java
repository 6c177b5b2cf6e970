// Stand-in for the HTTP client's CipherSuite: a TLS cipher suite by its Java name, kept in one registry.
package unnamed;

import java.util.LinkedHashMap;

public final class CipherSuiteEntry {
    public static final LinkedHashMap registry = new LinkedHashMap();
    public final String javaName;

    public CipherSuiteEntry(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
