/*
 * Key identified only by an int typeId. Two keys are equal exactly when their ids match, the hash
 * follows the id, and toString gives, for example, TypeParameter(id=7).
 */
package unnamed;

public final class TypeParameterKey extends Key {
    public final int typeId;

    public TypeParameterKey(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeParameterKey)) {
            return false;
        }
        TypeParameterKey typeParameterKey = (TypeParameterKey) obj;
        return this.typeId == typeParameterKey.typeId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.typeId);
    }

    @Override
    public final String toString() {
        return new StringBuilder("TypeParameter(id=").append(this.typeId).append(')').toString();
    }
}
