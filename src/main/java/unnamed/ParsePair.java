/*
 * Immutable pairing of a ParseSource with a ParseSink, both fixed at construction.
 */
package unnamed;

public final class ParsePair {
    public final ParseSource source;
    public final ParseSink sink;

    public ParsePair(ParseSource source, ParseSink sink) {
        super();
        this.source = source;
        this.sink = sink;
    }
}
