// Stand-in for kotlinx.serialization's @Serializable: marks a class that has a generated serializer.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Serializable {
    /** The serializer class given with `with`; Void when the generated one is used. */
    Class<?> with() default Void.class;
}
