// Stand-in for a library renderer of type names, as SelectorUtils.appendTypeName uses it.
package unnamed;

public interface Renderer {
    String typeName(Class type);
}
