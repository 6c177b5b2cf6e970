// Stand-in for the HTML library's SoftPool: objects kept per thread for reuse, made by the factory when none is free.
package unnamed;

import java.util.ArrayDeque;
import java.util.function.Supplier;

public final class ObjectPool {
    private final ThreadLocal<ArrayDeque<Object>> free = ThreadLocal.withInitial(ArrayDeque::new);
    private final Supplier<Object> factory;

    public ObjectPool(Supplier<Object> factory) {
        this.factory = factory;
    }

    public Object borrow() {
        Object item = free.get().poll();
        return item != null ? item : factory.get();
    }

    public void release(Object item) {
        free.get().push(item);
    }
}
