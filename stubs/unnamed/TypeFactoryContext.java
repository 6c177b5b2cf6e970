// Stand-in for one of kotlin-reflect's type checker contexts that the reflect type system context implements (it declares nothing more here).
package unnamed;

public interface TypeFactoryContext {
}
