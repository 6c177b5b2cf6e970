/*
 * Models an HTML element that writes to an Appender: constructors map a numeric type code to a tag
 * name, record whether attributes are allowed and whether the element is void, and wrap the
 * attribute map in an AttributeHolder. writeText sends text to the output unless the type forbids
 * it.
 */
package unnamed;

import java.util.Map;

public final class HtmlElement {

    public final String tagName;
    public final boolean attributesAllowed;
    public final boolean voidElement;
    public final AttributeHolder attributeHolder;
    public byte type;
    public Appender output;

    public HtmlElement(String tagName, Appender output, Map<String, String> attributes, boolean attributesAllowed, boolean voidElement) {
        // Both getClass calls act as null checks: a null output or attributes map throws
        // NullPointerException before any field is set.
        output.getClass();
        attributes.getClass();
        this.tagName = tagName;
        this.attributesAllowed = attributesAllowed;
        this.voidElement = voidElement;
        // The holder receives this element and a listener built on it, so it is created last,
        // after the final fields are assigned.
        this.attributeHolder = new AttributeHolder(attributes, this, new ElementListener(this, (byte) 25));
    }

    public HtmlElement(Appender output, byte type) {
        // Attribute-less elements get an empty map and are neither attribute-taking nor void; type
        // 5, for example, becomes "h1".
        this(tagNameFor(type), output, java.util.Collections.emptyMap(), false, false);
        // The delegated constructor leaves type and output unset, so both are assigned here.
        this.type = type;
        this.output = output;
    }

    // Type 8 is a void "meta" element; every other type is an "a" element that takes attributes.
    public HtmlElement(Map<String, String> attributes, Appender output, byte type) {
        this(type == 8 ? "meta" : "a", output, attributes, type != 8, type == 8);
        this.type = type;
        this.output = output;
    }

    // Tag name for an attribute-less element; unknown type codes fall back to "body".
    private static String tagNameFor(byte type) {
        switch (type) {
            case 2:
                return "dd";
            case 3:
                return "dl";
            case 4:
                return "dt";
            case 5:
                return "h1";
            case 6:
                return "head";
            case 7:
                return "html";
            case 9:
                return "p";
            case 10:
                return "title";
            default:
                return "body";
        }
    }

    public final void writeText(String str) {
        // Types 6 ("head") and 7 ("html") reject text by throwing NullPointerException; other
        // types need a non-null string.
        switch (this.type) {
            case 6:
                throw null;
            case 7:
                throw null;
            default:
                str.getClass();
                this.getOutput().append(str);
                break;
        }
    }

    public final Appender getOutput() {
        // Every branch and the fallthrough return the same field, so the result does not depend on
        // type.
        switch (this.type) {
            case 0:
                return output;
            case 1:
                return output;
            case 2:
                return output;
            case 3:
                return output;
            case 4:
                return output;
            case 5:
                return output;
            case 6:
                return output;
            case 7:
                return output;
            case 8:
                return output;
            case 9:
                return output;
        }

        return output;
    }
}
