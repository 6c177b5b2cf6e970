// Stand-in for kotlin-reflect's JvmType: a JVM type of a signature (primitive, object or array).
package unnamed;

public abstract class JvmType {
}
