/*
 * Serializes an array-like handle as one composite of indexed elements that share a single element
 * type, using the size, descriptor and iterator supplied by subclasses. Writing opens the
 * composite on the given writer, emits each element with its index, then closes it with the same
 * descriptor.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractArrayWriter extends AbstractCollectionSerializer {
	public final ElementType elementType;
	public AbstractArrayWriter(final ElementType elementType) {
		this.elementType = elementType;
	}
	public void write(final ElementWriter builder, final Object arrayHandle) {
		int size = this.size(arrayHandle);
		Descriptor descriptor = this.descriptor();
		ElementWriter composite = builder.begin(descriptor);
		Iterator iterator = this.iterate(arrayHandle);

		for(int i = 0; i < size; ++i) {
			composite.writeElement(this.descriptor(), i, this.elementType, iterator.next());
		}

		composite.end(descriptor);
	}

	public void readElement(Reader reader, final int i, final Object target) {
		Object element = reader.readValue(this.descriptor(), i, this.elementType, null);
		this.rejectBoxed(i, target, element);
	}

	/**
	 * Always ends in an exception after casting the target, so reading elements one by one through
	 * readElement never completes normally.
	 */
	public void rejectBoxed(final int i, final Object target, final Object element) {
		((OpExpr) target).getClass();
		throw new IllegalStateException("This method lead to boxing and must not be used, use Builder.append instead");
	}
}
