// Stand-in for kotlin-reflect's PlatformDependentDeclarationFilter: whether a declaration of a class scope is visible.
package unnamed;

public interface AnnotationFilter {
    boolean accepts(ClassScope scope, Declaration declaration);
}
