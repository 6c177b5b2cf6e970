// Stand-in for the HTML library's tree builder: reads HTML into nodes under a context element (a document gets html, head and body).
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Parser {
    private static final Map<String, String> ENTITIES = new HashMap<>();
    private static final List<String> HEAD_TAGS = Arrays.asList("base", "link", "meta", "noscript", "script", "style", "template", "title");
    private static final List<String> CLOSES_P = Arrays.asList("address", "article", "aside", "blockquote", "details", "div",
            "dl", "fieldset", "figcaption", "figure", "footer", "form", "h1", "h2", "h3", "h4", "h5", "h6", "header", "hr",
            "main", "nav", "ol", "p", "pre", "section", "table", "ul");

    static {
        // Only these named references are decoded, whereas jsoup resolves the full HTML5
        // named-entity set, so any other name, such as &hearts;, stays as written here.
        String[] pairs = {"amp", "&", "lt", "<", "gt", ">", "quot", "\"", "apos", "'", "nbsp", "\u00a0", "copy", "\u00a9",
                "reg", "\u00ae", "trade", "\u2122", "hellip", "\u2026", "mdash", "\u2014", "ndash", "\u2013", "lsquo", "\u2018",
                "rsquo", "\u2019", "ldquo", "\u201c", "rdquo", "\u201d", "laquo", "\u00ab", "raquo", "\u00bb", "middot", "\u00b7",
                "bull", "\u2022", "euro", "\u20ac", "times", "\u00d7", "deg", "\u00b0"};
        for (int i = 0; i < pairs.length; i += 2) ENTITIES.put(pairs[i], pairs[i + 1]);
    }

    private String input;
    private int pos;
    private ThreadSafeParser owner;
    private ElementNode root;
    private final ArrayList<ElementNode> stack = new ArrayList<>();
    private boolean document;
    private ElementNode html, head, body;

    /** A page read into a new document whose base URI is baseUri. */
    public static DocumentNode parseDocument(String page, String baseUri) {
        ThreadSafeParser parser = new ThreadSafeParser(new Parser());
        DocumentNode doc = new DocumentNode(VariableValue.HTML_NS, baseUri, parser);
        List nodes = parser.parse(page, doc, baseUri);
        doc.addChildren(0, (TreeNode[]) nodes.toArray(new TreeNode[0]));
        return doc;
    }

    /** A page read from its bytes: the charset is taken from a byte order mark, else from a meta tag, else UTF-8. */
    public static DocumentNode loadFromBytes(byte[] bytes, String baseUri) {
        Charset charset = StandardCharsets.UTF_8;
        int skip = 0;
        if (bytes.length >= 3 && (bytes[0] & 0xff) == 0xef && (bytes[1] & 0xff) == 0xbb && (bytes[2] & 0xff) == 0xbf) {
            skip = 3;
        } else if (bytes.length >= 2 && (bytes[0] & 0xff) == 0xfe && (bytes[1] & 0xff) == 0xff) {
            return parseDocument(new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16BE), baseUri);
        } else if (bytes.length >= 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xfe) {
            return parseDocument(new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16LE), baseUri);
        }
        DocumentNode doc = parseDocument(new String(bytes, skip, bytes.length - skip, charset), baseUri);
        if (skip == 0) {
            for (ElementNode meta : doc.getElementsByTag("meta")) {
                String name = meta.attr("charset");
                if (name.isEmpty() && meta.attr("http-equiv").equalsIgnoreCase("content-type")) {
                    String content = meta.attr("content");
                    int at = content.toLowerCase(Locale.ROOT).indexOf("charset=");
                    name = at == -1 ? "" : content.substring(at + 8).replaceAll("^[\"']|[\"';\\s].*$", "");
                }
                if (name.isEmpty()) continue;
                try {
                    Charset declared = Charset.forName(name.trim());
                    if (!declared.equals(charset)) doc = parseDocument(new String(bytes, declared), baseUri);
                } catch (IllegalArgumentException e) {
                    // an unknown charset keeps UTF-8
                }
                break;
            }
        }
        return doc;
    }

    public ParamEncoder defaultOptions() {
        return ParamEncoder.DEFAULT;
    }

    public VariableSet newVariables() {
        return new VariableSet(VariableSet.DEFAULT, null);
    }

    public Parser copy() {
        return new Parser();
    }

    public void start(Reader reader, String baseUri, ThreadSafeParser owner) {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[8192];
        try {
            for (int n; (n = reader.read(buffer)) > 0; ) builder.append(buffer, 0, n);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        this.input = builder.toString();
        this.pos = 0;
        this.owner = owner;
        stack.clear();
        html = head = body = null;
    }

    /** The element the input is read in: a document gets a whole page, any other element a fragment. */
    public void push(ElementNode context) {
        document = context == null || context instanceof DocumentNode;
        root = new ElementNode(context == null ? tag("html") : context.tag, null);
        if (document) {
            html = new ElementNode(tag("html"), null);
            head = new ElementNode(tag("head"), null);
            root.appendChild(html);
            html.appendChild(head);
        }
    }

    public void end() {
        int length = input.length();
        while (pos < length) {
            int lt = input.indexOf('<', pos);
            if (lt == -1) lt = length;
            if (lt > pos) text(decode(input.substring(pos, lt)));
            pos = lt;
            if (pos < length && !markup()) {
                text("<");
                pos++;
            }
        }
        if (document && body == null) body();
    }

    public List results() {
        return new ArrayList<>(root.childNodes);
    }

    private VariableValue tag(String name) {
        return owner.getVariables().valueOf(name, VariableValue.HTML_NS, owner.options);
    }

    private ElementNode current() {
        return stack.isEmpty() ? (document ? (body != null ? body : head) : root) : stack.get(stack.size() - 1);
    }

    private void body() {
        body = new ElementNode(tag("body"), null);
        html.appendChild(body);
        stack.clear();
    }

    private void append(TreeNode node) {
        current().appendChild(node);
    }

    private void text(String text) {
        if (document && body == null && stack.isEmpty()) {
            if (text.trim().isEmpty()) return;
            body();
        }
        TreeNode last = current().childNodeSize() == 0 ? null : current().childNode(current().childNodeSize() - 1);
        if (last instanceof TextNode && ((TextNode) last).kind == TextNode.TEXT) {
            ((TextNode) last).text += text;
        } else {
            append(new TextNode(text, TextNode.TEXT));
        }
    }

    /** Reads the markup at pos; false when the '<' there starts none. */
    private boolean markup() {
        if (input.startsWith("<!--", pos)) {
            int close = input.indexOf("-->", pos + 4);
            int stop = close == -1 ? input.length() : close;
            append(new TextNode(input.substring(pos + 4, stop), TextNode.COMMENT));
            pos = close == -1 ? stop : close + 3;
            return true;
        }
        char next = pos + 1 < input.length() ? input.charAt(pos + 1) : 0;
        if (next == '!' || next == '?') {
            int close = input.indexOf('>', pos);
            int stop = close == -1 ? input.length() : close;
            String body = input.substring(pos + 2, stop);
            if (body.regionMatches(true, 0, "doctype", 0, 7)) {
                TextNode doctype = new TextNode("DOCTYPE" + body.substring(7), TextNode.DOCTYPE);
                if (document) html.before(doctype);
                else append(doctype);
            } else {
                append(new TextNode(input.substring(pos + 1, stop), TextNode.COMMENT));
            }
            pos = close == -1 ? stop : close + 1;
            return true;
        }
        if (next == '/' && pos + 2 < input.length() && Character.isLetter(input.charAt(pos + 2))) {
            pos += 2;
            String name = name();
            int close = input.indexOf('>', pos);
            pos = close == -1 ? input.length() : close + 1;
            endTag(tag(name).normalName);
            return true;
        }
        if (Character.isLetter(next)) {
            pos++;
            startTag();
            return true;
        }
        return false;
    }

    private String name() {
        int start = pos;
        while (pos < input.length() && "\t\n\f\r />".indexOf(input.charAt(pos)) == -1) pos++;
        return input.substring(start, pos);
    }

    private void skipSpace() {
        while (pos < input.length() && Character.isWhitespace(input.charAt(pos))) pos++;
    }

    private void startTag() {
        VariableValue tag = tag(name());
        AttributeStore attributes = new AttributeStore();
        boolean selfClosing = false;
        while (true) {
            skipSpace();
            if (pos >= input.length()) break;
            char ch = input.charAt(pos);
            if (ch == '>') {
                pos++;
                break;
            }
            if (ch == '/') {
                pos++;
                selfClosing = true;
                continue;
            }
            int start = pos;
            pos++;
            while (pos < input.length() && "\t\n\f\r />=".indexOf(input.charAt(pos)) == -1) pos++;
            String key = input.substring(start, pos);
            String value = "";
            skipSpace();
            if (pos < input.length() && input.charAt(pos) == '=') {
                pos++;
                skipSpace();
                value = attributeValue();
            }
            selfClosing = false;
            if (attributes.indexOfKey(key) == -1) attributes.add(value, key);
        }
        owner.options.encodeQuery(attributes);
        insert(tag, attributes.size == 0 ? null : attributes, selfClosing);
    }

    private String attributeValue() {
        if (pos >= input.length()) return "";
        char quote = input.charAt(pos);
        int start, stop;
        if (quote == '"' || quote == '\'') {
            start = pos + 1;
            stop = input.indexOf(quote, start);
            if (stop == -1) stop = input.length();
            pos = Math.min(stop + 1, input.length());
        } else {
            start = pos;
            while (pos < input.length() && !Character.isWhitespace(input.charAt(pos)) && input.charAt(pos) != '>') pos++;
            stop = pos;
        }
        return decode(input.substring(start, stop));
    }

    private void insert(VariableValue tag, AttributeStore attributes, boolean selfClosing) {
        String name = tag.normalName;
        if (document) {
            if (name.equals("html") || (name.equals("body") && body != null)) {
                merge(name.equals("html") ? html : body, attributes);
                return;
            }
            // Every head tag only adds its attributes to the one head, whereas under the HTML5
            // rules that jsoup follows, a head tag met after the head was opened is ignored.
            if (name.equals("head")) {
                merge(head, attributes);
                return;
            }
            if (name.equals("body")) {
                body();
                merge(body, attributes);
                return;
            }
            if (body == null && (!stack.isEmpty() || !HEAD_TAGS.contains(name))) body();
        }
        // Only these implied end tags are handled, so misnested formatting tags and stray content
        // in tables are just nested or closed by name here, whereas jsoup's HTML5 tree builder
        // repairs them by the adoption agency and foster parenting steps.
        if (CLOSES_P.contains(name)) closeOpen("p", null);
        else if (name.equals("li")) closeOpen("li", Arrays.asList("ul", "ol"));
        else if (name.equals("dt") || name.equals("dd")) closeOpen(null, Arrays.asList("dl"));
        else if (name.equals("option")) closeOpen("option", Arrays.asList("select"));
        else if (name.equals("tr")) closeOpen("tr", Arrays.asList("table", "thead", "tbody", "tfoot"));
        else if (name.equals("td") || name.equals("th")) closeOpen(null, Arrays.asList("tr", "table"));
        ElementNode element = new ElementNode(tag, attributes);
        append(element);
        if (tag.hasOption(VariableValue.VOID) || selfClosing && !tag.hasOption(VariableValue.KNOWN)) return;
        if (tag.hasOption(VariableValue.DATA) || tag.hasOption(VariableValue.RCDATA)) {
            int close = input.length();
            for (int i = input.indexOf("</", pos); i != -1; i = input.indexOf("</", i + 2)) {
                if (input.regionMatches(true, i + 2, name, 0, name.length())) {
                    close = i;
                    break;
                }
            }
            String content = input.substring(pos, close);
            if (!content.isEmpty()) {
                boolean data = tag.hasOption(VariableValue.DATA);
                element.appendChild(new TextNode(data ? content : decode(content), data ? TextNode.DATA : TextNode.TEXT));
            }
            int gt = input.indexOf('>', close);
            pos = gt == -1 ? input.length() : gt + 1;
            return;
        }
        stack.add(element);
    }

    private static void merge(ElementNode element, AttributeStore attributes) {
        for (int i = 0; attributes != null && i < attributes.size; i++) {
            if (!element.hasAttr(attributes.keys[i])) element.attributesData().add(attributes.values[i], attributes.keys[i]);
        }
    }

    /** Closes the open element named name (or the open dt or dd when name is null), unless one of the scope names is met first. */
    private void closeOpen(String name, List<String> scope) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            String open = stack.get(i).tag.normalName;
            if (name == null ? open.equals("dt") || open.equals("dd") || open.equals("td") || open.equals("th") : open.equals(name)) {
                stack.subList(i, stack.size()).clear();
                return;
            }
            if (scope != null && scope.contains(open)) return;
        }
    }

    private void endTag(String name) {
        if (document && (name.equals("html") || name.equals("body") || name.equals("head"))) return;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).tag.normalName.equals(name)) {
                stack.subList(i, stack.size()).clear();
                return;
            }
        }
        // An end tag with no open element of that name is only reported, whereas jsoup, following
        // HTML5, turns a stray </p> into an empty p element and a </br> into a br.
        owner.nodeCache.report("Unexpected end tag " + name + " at " + pos);
    }

    /** Character references replaced by their characters; an unknown one is left as it is. */
    private static String decode(String text) {
        int amp = text.indexOf('&');
        if (amp == -1) return text;
        StringBuilder builder = new StringBuilder(text.length());
        int last = 0;
        for (; amp != -1; amp = text.indexOf('&', amp + 1)) {
            int semi = text.indexOf(';', amp);
            // A reference needs its semicolon here, whereas jsoup also decodes the legacy names
            // such as &amp without one.
            if (semi == -1 || semi - amp > 10) continue;
            String ref = text.substring(amp + 1, semi);
            String value = null;
            try {
                // A code point beyond U+10FFFF makes Character.toChars throw, so the reference
                // stays as written, whereas jsoup substitutes U+FFFD.
                if (ref.startsWith("#x") || ref.startsWith("#X")) value = new String(Character.toChars(Integer.parseInt(ref.substring(2), 16)));
                else if (ref.startsWith("#")) value = new String(Character.toChars(Integer.parseInt(ref.substring(1))));
                else value = ENTITIES.get(ref);
            } catch (IllegalArgumentException e) {
                value = null;
            }
            if (value == null) continue;
            builder.append(text, last, amp).append(value);
            last = semi + 1;
            amp = semi;
        }
        return builder.append(text, last, text.length()).toString();
    }
}
