// Stand-in for kotlin-reflect's Annotations.EMPTY: no annotations.
package unnamed;

public final class Helper implements AnnotationSet, DefaultAnnotations {
    @Override
    public boolean hasAnnotation(QualifiedName fqName) {
        return false;
    }

    @Override
    public java.util.Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }

}
