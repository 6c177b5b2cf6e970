// Stand-in for protobuf-lite's MessageLite.Builder as kotlin-reflect shades it.
package unnamed;

public interface AttributeSource {
}
