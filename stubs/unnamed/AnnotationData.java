// Stand-in for kotlin-reflect's JavaAnnotation (internal): an annotation on a Java element.
package unnamed;

public interface AnnotationData {
}
