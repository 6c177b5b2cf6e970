// Stand-in for kotlin-reflect's Annotations: the annotations of a descriptor.
package unnamed;

import java.util.Iterator;

public interface AnnotationSet extends Iterable {
    boolean hasAnnotation(QualifiedName fqName);

    /** The first annotation of the class name, or null (Annotations.findAnnotation). */
    default AnnotationDescriptor findAnnotation(ClassPath fqName) {
        for (Iterator it = iterator(); it.hasNext(); ) {
            AnnotationDescriptor annotation = (AnnotationDescriptor) it.next();
            if (fqName.equals(annotation.getFqName())) {
                return annotation;
            }
        }
        return null;
    }
}
