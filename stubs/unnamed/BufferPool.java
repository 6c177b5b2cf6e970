// Stand-in for the I/O library's DefaultPool: keeps up to capacity recycled buffers and makes new ones with createBuffer.
package unnamed;

import java.util.ArrayDeque;

public abstract class BufferPool {
    public final int capacity;
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public BufferPool(int capacity) {
        this.capacity = capacity;
    }

    public abstract Object createBuffer();

    public synchronized Object borrow() {
        Object buffer = free.poll();
        return buffer != null ? buffer : createBuffer();
    }

    public synchronized void recycle(Object buffer) {
        if (free.size() < capacity) free.push(buffer);
    }
}
