// Stand-in for kotlinx.serialization.json's defer(): a descriptor made on first use by its supplier.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Unlike the library's defer(), kind is not delegated to the original; it stays "CLASS".
 */
public final class DeferredDescriptor implements Descriptor {
    private final Lazy original;

    public DeferredDescriptor(Function0 supplier) {
        this.original = LazyKt.lazy(supplier);
    }

    private Descriptor original() {
        return (Descriptor) original.getValue();
    }

    @Override public String getSerialName() { return original().getSerialName(); }
    @Override public int getElementsCount() { return original().getElementsCount(); }
    @Override public String getElementName(int index) { return original().getElementName(index); }
    @Override public int getElementIndex(String name) { return original().getElementIndex(name); }
}
