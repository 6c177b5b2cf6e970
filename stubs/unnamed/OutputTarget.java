// Stand-in for the HTML library's QuietAppendable: the text that output is written to.
package unnamed;

public final class OutputTarget {
    public final StringBuilder builder;

    private OutputTarget(StringBuilder builder) {
        this.builder = builder;
    }

    public static OutputTarget wrap(StringBuilder builder) {
        return new OutputTarget(builder);
    }

    public OutputTarget append(String str) {
        builder.append(str);
        return this;
    }

    public OutputTarget append(char ch) {
        builder.append(ch);
        return this;
    }
}
