// Stand-in for the generated OrBuilder interface of ListMessage (protobuf-lite, as kotlin-reflect shades it).
package unnamed;

public interface ListMessageOrBuilder {
}
