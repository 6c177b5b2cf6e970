// Stand-in for kotlin-reflect's KTypeWrapper: a reflected type that wraps a descriptor type (KotlinType).
package unnamed;

public class DeclaredType {
    public final ReturnType returnType;

    public DeclaredType(ReturnType returnType) {
        this.returnType = returnType;
    }
}
