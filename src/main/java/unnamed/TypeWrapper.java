/*
 * Represents a type known only by its QualifiedName and carrying no annotations: getAnnotations is
 * empty and findAnnotation returns null for any name. Two wrappers are equal exactly when their
 * classIds are equal, and hashCode follows classId, so equal wrappers hash alike.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class TypeWrapper extends ReflectElement implements AnnotationOwner {
    public final QualifiedName classId;

    public TypeWrapper(QualifiedName classId) {
        super();
        // getClass serves as a null check, throwing NullPointerException for a null classId.
        classId.getClass();
        this.classId = classId;
    }

    @Override
    public final AnnotationData findAnnotation(QualifiedName typeName) {
        // typeName is only null-checked; no lookup takes place.
        typeName.getClass();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeWrapper) {
            QualifiedName otherId = ((TypeWrapper) obj).classId;
            QualifiedName ownId = this.classId;
            if (Intrinsics.areEqual(ownId, otherId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return this.classId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(TypeWrapper.class.getName());
        sb.append(": ");
        sb.append(this.classId);
        return sb.toString();
    }
}
