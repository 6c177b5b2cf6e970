/*
 * Byte-ordered input stream that seeks to an absolute offset. It marks the stream at construction;
 * a backward seek resets to that mark and skips forward from zero.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends ByteOrderedDataInputStream {
	public SeekableByteOrderedDataInputStream(final byte[] data) {
		super(data);
		this.stream.mark(Integer.MAX_VALUE);
	}

	public SeekableByteOrderedDataInputStream(final InputStream stream) {
		super(stream);
		if (!stream.markSupported()) {
			Logger.error("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
			throw null;
		} else {
			this.stream.mark(Integer.MAX_VALUE);
		}
	}

	public final void seek(final long bytes) throws IOException {
		long skip;
		if ((long)this.position > bytes) {
			// rewind to the mark and skip from the start
			this.position = 0;
			this.stream.reset();
			skip = bytes;
		} else {
			// A forward seek skips only the distance from the current position, so going from 10
			// to 25 skips 15.
			skip = bytes - (long)this.position;
		}

		this.skipBytes((int)skip);
	}
}
