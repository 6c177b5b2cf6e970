// Stand-in for the image library's ByteOrderedDataInputStream (EXIF reading): a data stream over bytes that counts its position.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ByteOrderedDataInputStream extends InputStream {
    public final DataInputStream stream;
    public int position;

    public ByteOrderedDataInputStream(byte[] data) {
        this(new ByteArrayInputStream(data));
    }

    public ByteOrderedDataInputStream(InputStream in) {
        this.stream = new DataInputStream(in);
    }

    @Override
    public int read() throws IOException {
        position++;
        return stream.read();
    }

    /** Skips exactly count bytes; fails at the end of the data. */
    public void skipBytes(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int n = (int) stream.skip(count - skipped);
            if (n <= 0) throw new java.io.EOFException("Reached EOF while skipping " + count + " bytes.");
            skipped += n;
        }
        position += skipped;
    }
}
