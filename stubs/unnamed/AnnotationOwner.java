// Stand-in for kotlin-reflect's JavaAnnotationOwner (internal): a Java element's annotations, and one of them by class name.
package unnamed;

import java.util.Collection;

public interface AnnotationOwner {
    Collection getAnnotations();

    AnnotationData findAnnotation(QualifiedName fqName);
}
