/*
 * Adapts a java.lang.reflect.Method to the MethodDescriptor view. Each query reads the wrapped
 * method again on every call, so nothing is cached, and types are wrapped in the matching info
 * classes.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ReflectMethod extends ReflectMember implements MethodDescriptor {
    public final Method method;

    public ReflectMethod(Method method) {
        this.method = method;
    }

    @Override
    public final Member getMember() {
        return this.method;
    }

    public final AnnotatedTypeBase getReturnType() {
        // Classification order is primitive class, then generic array or array class, then
        // wildcard, then everything else. For example, int gives ClassTypeInfo, String[] and T[]
        // give ArrayTypeInfo, and List<String> or plain String give ClassifierTypeInfo.
        Type returnType = this.method.getGenericReturnType();
        returnType.getClass();
        boolean isClass = returnType instanceof Class;
        if (isClass && ((Class) returnType).isPrimitive()) {
            return new ClassTypeInfo((Class) returnType);
        } else {
            return !(returnType instanceof GenericArrayType) && (!isClass || !((Class) returnType).isArray()) ? (returnType instanceof WildcardType ? (AnnotatedTypeBase) (new WildcardTypeInfo((WildcardType) returnType)) : (AnnotatedTypeBase) (new ClassifierTypeInfo(returnType))) : (AnnotatedTypeBase) (new ArrayTypeInfo(returnType));
        }
    }

    /** The method's name, value parameters and modifiers, as a lazy scope reads them. */
    public final ReceiverParameter getName() {
        return ReceiverParameter.identifier(this.method.getName());
    }

    public final List getValueParameters() {
        return getParameterTypes();
    }

    public final int getVisibility() {
        // Returns the raw java.lang.reflect.Modifier bits, not a decoded visibility; a public
        // static method yields 1 | 8 = 9.
        return this.method.getModifiers();
    }

    public final List getParameterTypes() {
        Type[] parameterTypes = this.method.getGenericParameterTypes();
        parameterTypes.getClass();
        Annotation[][] parameterAnnotations = this.method.getParameterAnnotations();
        parameterAnnotations.getClass();
        // Generic types and annotations are passed as parallel arrays, where index i of each
        // describes the same parameter, together with whether the method is varargs.
        return buildValueParameters(parameterTypes, parameterAnnotations, this.method.isVarArgs());
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeParameters = this.method.getTypeParameters();
        typeParameters.getClass();
        // Sized to the type-parameter count; the result keeps declaration order and is empty for a
        // non-generic method.
        Collection destination = new ArrayList(typeParameters.length);
        TypeVariable[] source = typeParameters;
        int index = 0;

        for (int count = typeParameters.length; index < count; ++index) {
            TypeVariable it = source[index];
            TypeVariableInfo info = new TypeVariableInfo(it);

            destination.add(info);
        }

        return (ArrayList) destination;
    }
}
