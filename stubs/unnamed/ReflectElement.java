// Stand-in for kotlin-reflect's ReflectJavaElement (internal): the base of the Java elements read by reflection.
package unnamed;

public abstract class ReflectElement {
}
