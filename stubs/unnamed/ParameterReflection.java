// Stand-in for kotlin-reflect's cached java.lang.reflect.Parameter access: getParameters and Parameter.getName (null where missing).
package unnamed;

import java.lang.reflect.Method;

public final class ParameterReflection {
    public final Method getParametersMethod;
    public final Method getNameMethod;

    public ParameterReflection(Method getParametersMethod, Method getNameMethod) {
        this.getParametersMethod = getParametersMethod;
        this.getNameMethod = getNameMethod;
    }
}
