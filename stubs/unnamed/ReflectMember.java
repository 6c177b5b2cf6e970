// Stand-in for kotlin-reflect's ReflectJavaMember (internal): a Java method or constructor read by reflection.
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Executable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Parameter;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public abstract class ReflectMember extends ReflectElement {
    public abstract Member getMember();

    /**
     * One ValueParameter for each parameter type: its type, annotations, name (from the runtime's parameter list, whose
     * extra leading entries a synthetic parameter may add) and whether it is the vararg (the last one of a varargs member).
     */
    public final List buildValueParameters(Type[] parameterTypes, Annotation[][] parameterAnnotations, boolean isVararg) {
        List result = new ArrayList(parameterTypes.length);
        Member member = getMember();
        Parameter[] names = member instanceof Executable ? ((Executable) member).getParameters() : null;
        int shift = names == null ? 0 : names.length - parameterTypes.length;
        for (int i = 0; i < parameterTypes.length; i++) {
            String name = null;
            if (names != null) {
                if (i + shift < 0 || i + shift >= names.length) {
                    throw new IllegalStateException("No parameter with index " + i + "+" + shift + " (type=" + parameterTypes[i] + ") in " + this);
                }
                name = names[i + shift].getName();
            }
            result.add(new ValueParameter(typeOf(parameterTypes[i]), parameterAnnotations[i], name, isVararg && i == parameterTypes.length - 1));
        }
        return result;
    }

    private static AnnotatedTypeBase typeOf(Type type) {
        boolean isClass = type instanceof Class;
        if (isClass && ((Class) type).isPrimitive()) {
            return new ClassTypeInfo((Class) type);
        }
        if (type instanceof GenericArrayType || isClass && ((Class) type).isArray()) {
            return new ArrayTypeInfo(type);
        }
        return type instanceof WildcardType ? new WildcardTypeInfo((WildcardType) type) : new ClassifierTypeInfo(type);
    }
}
