/*
 * Declares seekable byte input over a source buffer, with bulk and single-byte reads.
 */
package unnamed;

public interface SeekableInput extends BaseInput {
    SourceBuffer getSource();

    boolean isConnected();

    void seek(long offset);

    int read(byte[] destination, int destinationOffset, int length);

    byte readByte();

    boolean request(long bytes);
}
