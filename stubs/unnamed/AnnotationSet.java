// Stand-in for kotlin-reflect's Annotations: the annotations of a descriptor.
package unnamed;

public interface AnnotationSet {
    boolean hasAnnotation(QualifiedName fqName);
}
