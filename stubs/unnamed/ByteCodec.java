// Stand-in for the marker interface that the merged helper class SelectorUtils implements (no members are called).
package unnamed;

public interface ByteCodec {
}
