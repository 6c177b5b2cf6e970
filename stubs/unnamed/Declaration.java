// Stand-in for kotlin-reflect's MemberDescriptor, as CompositeRule uses it: isFinal is the flag that makes a
// resolved classifier only a fallback (isExpect in kotlin-reflect).
package unnamed;

public interface Declaration {
    boolean isFinal();

    AnnotationSet getAnnotations();
}
