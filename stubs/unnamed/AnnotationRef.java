// Stand-in for kotlin-reflect's ReflectJavaAnnotation (internal): a Java annotation instance read by reflection.
package unnamed;

import java.lang.annotation.Annotation;

public class AnnotationRef implements AnnotationData {
    public final Annotation annotation;

    public AnnotationRef(Annotation annotation) {
        this.annotation = annotation;
    }
}
