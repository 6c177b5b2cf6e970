// Stand-in for the byte I/O library's Buffer that a SeekableInput reads through (no members are called).
package unnamed;

public interface SourceBuffer {
}
