// Stand-in for the HTML library's TagSet: tags by namespace and name, falling back to a parent set; DEFAULT knows the HTML tags.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class VariableSet {
    public static final VariableSet DEFAULT = new VariableSet(null, null);
    public final VariableSet parent;
    public final ArrayList entries;
    public final HashMap scopes = new HashMap();

    static {
        int block = VariableValue.KNOWN | VariableValue.BLOCK, ws = VariableValue.PRESERVE_WHITESPACE;
        // The stub's default set defines only the names listed here; jsoup's HTML tag set knows
        // more, such as menu and dialog, so a name missing here is made as a new tag with no
        // options.
        DEFAULT.define("html head body div p h1 h2 h3 h4 h5 h6 ul ol li dl dt dd table thead tbody tfoot tr td th caption"
                + " section article header footer nav aside main blockquote form fieldset figure figcaption address details"
                + " summary noscript option select", block);
        DEFAULT.define("title", block | VariableValue.RCDATA);
        DEFAULT.define("pre", block | ws);
        DEFAULT.define("textarea", VariableValue.KNOWN | ws | VariableValue.RCDATA);
        DEFAULT.define("script style", block | ws | VariableValue.DATA);
        DEFAULT.define("xmp iframe noembed noframes", VariableValue.KNOWN | ws | VariableValue.DATA);
        DEFAULT.define("base hr link meta", block | VariableValue.VOID);
        DEFAULT.define("area br col embed img input param source track wbr", VariableValue.KNOWN | VariableValue.VOID);
        DEFAULT.define("a abbr b bdi bdo cite code data dfn em i kbd label mark q s samp small span strong sub sup time u var"
                + " button picture video audio canvas svg", VariableValue.KNOWN);
    }

    public VariableSet(VariableSet parent, ArrayList entries) {
        this.parent = parent;
        this.entries = entries;
    }

    private void define(String names, int options) {
        for (String name : names.split(" ")) {
            put(new VariableValue(name, VariableValue.HTML_NS, options));
        }
    }

    private void put(VariableValue tag) {
        ((Map) scopes.computeIfAbsent(tag.namespace, k -> new HashMap())).put(tag.name, tag);
    }

    private VariableValue find(String name, String namespace) {
        Map tags = (Map) scopes.get(namespace);
        VariableValue tag = tags == null ? null : (VariableValue) tags.get(name);
        return tag != null || parent == null ? tag : parent.find(name, namespace);
    }

    /** The tag of that name, its case kept or lowered as the settings say; an unknown name gets a new tag. */
    public VariableValue valueOf(String name, String namespace, ParamEncoder settings) {
        String key = settings.encodeParams ? name.trim() : CaseUtil.normalizeCase(name.trim());
        VariableValue tag = find(key, namespace);
        if (tag == null) {
            VariableValue known = find(CaseUtil.normalizeCase(key), namespace);
            tag = new VariableValue(key, namespace, known != null ? known.options : 0);
            put(tag);
        }
        return tag;
    }
}
