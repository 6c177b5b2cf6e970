// Stand-in for kotlin-reflect's ReflectJavaTypeParameter (internal): a type variable of a reflected declaration.
package unnamed;

import java.lang.reflect.TypeVariable;

public final class TypeVariableInfo extends ReflectElement {
    public final TypeVariable typeVariable;

    public TypeVariableInfo(TypeVariable typeVariable) {
        this.typeVariable = typeVariable;
    }
}
