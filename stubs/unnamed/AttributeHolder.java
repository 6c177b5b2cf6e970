// Stand-in for the HTML builder's DelegatingMap: a tag's attributes; a changed value is reported to the tag's output.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class AttributeHolder extends LinkedHashMap<String, String> {
    public final HtmlElement tag;
    public final Function0 output;

    public AttributeHolder(Map<String, String> initial, HtmlElement tag, Function0 output) {
        super(initial);
        this.tag = tag;
        this.output = output;
    }

    @Override
    public String put(String key, String value) {
        String old = super.put(key, value);
        Appender appender = (Appender) output.invoke();
        if (appender != null && !value.equals(old)) appender.appendAttribute(tag, key, value);
        return old;
    }
}
