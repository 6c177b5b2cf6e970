// Stand-in for kotlin-reflect's ReflectJavaValueParameter (internal): a parameter of a reflected method or constructor.
package unnamed;

import java.lang.annotation.Annotation;

public final class ValueParameter {
    public final AnnotatedTypeBase type;
    public final Annotation[] annotations;
    public final String name;
    public final boolean isVararg;

    public ValueParameter(AnnotatedTypeBase type, Annotation[] annotations, String name, boolean isVararg) {
        this.type = type;
        this.annotations = annotations;
        this.name = name;
        this.isVararg = isVararg;
    }
}
