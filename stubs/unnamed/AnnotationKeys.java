// Stand-in for kotlin-reflect's annotation names that declaration filters test: MARKER is PlatformDependent.
package unnamed;

public final class AnnotationKeys {
    public static final QualifiedName MARKER = new QualifiedName("kotlin.internal.PlatformDependent");
}
