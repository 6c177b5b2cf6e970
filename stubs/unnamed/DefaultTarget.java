// Stand-in for the class whose no-argument constructor NoArgConstructorReference refers to (only the constructor is called).
package unnamed;

public class DefaultTarget {
}
