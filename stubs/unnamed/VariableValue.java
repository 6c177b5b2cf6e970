// Stand-in for the HTML library's Tag: an element's name, namespace and option bits.
package unnamed;

public final class VariableValue implements Cloneable {
    public static final String HTML_NS = "http://www.w3.org/1999/xhtml";
    public static final int KNOWN = 1, VOID = 2, BLOCK = 4, PRESERVE_WHITESPACE = 64, RCDATA = 128, DATA = 256;

    public final String name;
    public final String normalName;
    public final String namespace;
    public int options;

    public VariableValue(String name, String namespace, int options) {
        this.name = name;
        this.normalName = CaseUtil.normalizeCase(name);
        this.namespace = namespace;
        this.options = options;
    }

    public boolean hasOption(int option) {
        return (options & option) != 0;
    }

    @Override
    public VariableValue clone() {
        try {
            return (VariableValue) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
