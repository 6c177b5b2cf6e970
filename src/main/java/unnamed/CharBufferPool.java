/*
 * Pool of character buffers: the pool size goes to the base class, and each new buffer is a fresh
 * 2048-char array.
 */
package unnamed;

public final class CharBufferPool extends BufferPool {
    public CharBufferPool(int size) {
        super(size);
    }

    @Override
    public final Object createBuffer() {
        return new char[2048];
    }
}
