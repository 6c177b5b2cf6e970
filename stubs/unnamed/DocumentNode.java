// Stand-in for the HTML library's Document: the root of a parsed page, with its base URI, parser and output settings.
package unnamed;

public final class DocumentNode extends ElementNode {
    public static final NodeEvaluator TITLE_EVALUATOR = SelectorQuery.parse("title");
    public final ThreadSafeParser parser;
    public CodecOptions outputSettings = new CodecOptions();
    private final String location;

    public DocumentNode(String namespace, String baseUri, ThreadSafeParser parser) {
        super(new VariableValue("#root", namespace, 0), null);
        this.location = baseUri;
        this.parser = parser;
    }

    @Override
    public String baseUri() {
        return location;
    }

    @Override
    public String nodeNameRaw() {
        return "#document";
    }

    @Override
    public String baseNodeName() {
        return "#document";
    }

    @Override
    public void outerHtmlHead(OutputTarget out, CodecOptions settings) {
    }

    @Override
    public void outerHtmlTail(OutputTarget out, CodecOptions settings) {
    }
}
