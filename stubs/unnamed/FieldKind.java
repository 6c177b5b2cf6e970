// Stand-in for protobuf-lite's WireFormat.FieldType as kotlin-reflect shades it (the kinds its extensions use).
package unnamed;

public enum FieldKind {
    INT32,
    MESSAGE
}
