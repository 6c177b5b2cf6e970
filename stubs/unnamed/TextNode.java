// Stand-in for the HTML library's leaf nodes: text, data (script and style content), comment and doctype, told apart by kind.
package unnamed;

public final class TextNode extends TreeNode {
    public static final byte TEXT = 0, DATA = 1, COMMENT = 2, DOCTYPE = 3;
    public final byte kind;
    public String text;

    public TextNode(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public AttributeStore attributesData() {
        return new AttributeStore();
    }

    @Override
    public boolean hasAttributes() {
        return false;
    }

    @Override
    public String nodeNameRaw() {
        return baseNodeName();
    }

    @Override
    public String baseNodeName() {
        switch (kind) {
            case TEXT:
                return "#text";
            case DATA:
                return "#data";
            case COMMENT:
                return "#comment";
            default:
                return "#doctype";
        }
    }

    /**
     * The settings are ignored here, so no text is trimmed, its whitespace is not normalised and
     * nothing is indented, which the library does when pretty printing is on.
     */
    @Override
    public void outerHtmlHead(OutputTarget out, CodecOptions settings) {
        switch (kind) {
            case TEXT:
                out.append(escape(text, false));
                break;
            case DATA:
                out.append(text);
                break;
            case COMMENT:
                out.append("<!--").append(text).append("-->");
                break;
            default:
                out.append("<!").append(text).append('>');
        }
    }

    /** Text with &amp;, &lt;, &gt; and non-breaking spaces escaped; in an attribute, quotes instead of &lt; and &gt;. */
    public static String escape(String text, boolean inAttribute) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            switch (ch) {
                case '&':
                    builder.append("&amp;");
                    break;
                case '\u00a0':
                    builder.append("&nbsp;");
                    break;
                case '"':
                    builder.append(inAttribute ? "&quot;" : "\"");
                    break;
                case '<':
                    builder.append(inAttribute ? "<" : "&lt;");
                    break;
                case '>':
                    builder.append(inAttribute ? ">" : "&gt;");
                    break;
                default:
                    builder.append(ch);
            }
        }
        return builder.toString();
    }
}
