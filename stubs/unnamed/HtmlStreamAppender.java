// Stand-in for the HTML builder's stream builder: writes each tag, its attributes and escaped text as HTML; result() is the text.
package unnamed;

import java.util.ArrayDeque;
import java.util.Map;

public final class HtmlStreamAppender implements Appender {
    private final StringBuilder out = new StringBuilder();
    private final ArrayDeque<HtmlElement> open = new ArrayDeque<>();

    @Override
    public void append(CharSequence text) {
        out.append(TextNode.escape(text.toString(), false));
    }

    @Override
    public void appendStart(HtmlElement element) {
        out.append('<').append(element.tagName);
        for (Map.Entry<String, String> attribute : element.attributeHolder.entrySet()) {
            out.append(' ').append(attribute.getKey()).append("=\"").append(TextNode.escape(attribute.getValue(), true)).append('"');
        }
        out.append('>');
        open.push(element);
    }

    @Override
    public void appendEnd(HtmlElement element) {
        open.remove(element);
        if (!element.voidElement) out.append("</").append(element.tagName).append('>');
    }

    @Override
    public void appendAttribute(HtmlElement element, String attributeName, String attributeValue) {
        // This throws only while the element is still open and writes nothing otherwise;
        // kotlinx.html's stream builder always throws on an attribute change.
        if (open.contains(element)) throw new UnsupportedOperationException("The attributes of <" + element.tagName + "> are already written");
    }

    @Override
    public Object result() {
        return out.toString();
    }
}
