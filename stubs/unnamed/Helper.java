// Stand-in for kotlin-reflect's Annotations.EMPTY: no annotations.
package unnamed;

public final class Helper implements AnnotationSet {
    @Override
    public boolean hasAnnotation(QualifiedName fqName) {
        return false;
    }
}
