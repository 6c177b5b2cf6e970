// Stand-in for the byte I/O library's Source, the base of SeekableInput (no members are called).
package unnamed;

public interface BaseInput {
}
