/*
 * Reads an int vector held in field slot 16 of a table backed by a ByteBuffer, returning 0 for the
 * element and the length when the field is absent.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class VectorTable extends TableBase {
	public final int getIntElement(final int position) {
		int __offset = __offset(16);
		if (__offset != 0) {
			ByteBuffer buffer = (ByteBuffer) this.buffer;
			int position1 = __offset + this.base;
			// the vector's data starts after its 4-byte length field
			return buffer.getInt(buffer.getInt(position1) + position1 + 4 + (position << 2));
		} else {
			return 0;
		}
	}

	public final int getVectorLength() {
		int __offset = __offset(16);
		if (__offset != 0) {
			ByteBuffer buffer = (ByteBuffer) this.buffer;
			int position = __offset + this.base;
			// The stored int is an offset relative to the field position; adding it locates the
			// vector, whose first int is the length.
			return buffer.getInt(buffer.getInt(position) + position);
		} else {
			return 0;
		}
	}
}
