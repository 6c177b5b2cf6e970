// Stand-in for kotlin-reflect's equality axiom of override checks (kind 0): two type constructors match when equal, or when they are type parameters at the same index of the two callables compared.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OverrideMatcher implements Function2<Object, Object, Boolean> {
    public final byte kind;
    public final CallableDecl first;
    public final CallableDecl second;
    public final boolean allowCopiesFromSameDeclaration;

    public OverrideMatcher(byte kind, CallableDecl first, CallableDecl second, boolean allowCopiesFromSameDeclaration) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.allowCopiesFromSameDeclaration = allowCopiesFromSameDeclaration;
    }

    @Override
    public Boolean invoke(Object a, Object b) {
        if (a.equals(b)) {
            return true;
        }
        return a instanceof TypeParameterDecl && b instanceof TypeParameterDecl
                && ((TypeParameterDecl) a).getNext() == first && ((TypeParameterDecl) b).getNext() == second
                && ((TypeParameterDecl) a).getIndex() == ((TypeParameterDecl) b).getIndex();
    }
}
