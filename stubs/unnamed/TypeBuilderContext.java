// Stand-in for a library owner whose contents can be cleared through it.
package unnamed;

public interface TypeBuilderContext {
    void clearContents(Clearable target);
}
