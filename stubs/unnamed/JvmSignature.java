// Stand-in for kotlin-metadata's JvmMethodSignature: a JVM method name and descriptor.
package unnamed;

public final class JvmSignature {
    public final String name;
    public final String descriptor;

    public JvmSignature(String name, String descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }

    @Override
    public String toString() {
        return name + descriptor;
    }
}
