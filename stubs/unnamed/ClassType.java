// Stand-in for kotlin's ClassReference as the libraries' type infos use it: a Java class read by plain reflection.
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * getQualifiedName gives the Java canonical name, where kotlin's ClassReference gives the Kotlin
 * one (kotlin.String, not java.lang.String).
 */
public final class ClassType implements TypeDescriptor {
    public final Class jClass;

    public ClassType(Class jClass) {
        this.jClass = jClass;
    }

    public boolean isInstanceOf(Object value) { return jClass.isInstance(value); }
    public boolean isFinal() { return Modifier.isFinal(jClass.getModifiers()); }
    public Collection getInterfaceList() { return Arrays.asList(jClass.getInterfaces()); }
    public List getAnnotations() { return Arrays.asList(jClass.getAnnotations()); }
    public boolean isInterface() { return jClass.isInterface(); }
    public Collection getMembers() { return Collections.EMPTY_LIST; }
    public List getTypeParameters() { return Collections.EMPTY_LIST; }
    public String getName() { return jClass.getSimpleName(); }
    public String getQualifiedName() { return jClass.getCanonicalName(); }
    public boolean isAbstract() { return Modifier.isAbstract(jClass.getModifiers()); }
    @Override public boolean equals(Object other) { return other instanceof ClassType && ((ClassType) other).jClass == jClass; }
    @Override public int hashCode() { return jClass.hashCode(); }
    @Override public String toString() { return "class " + jClass.getName(); }
}
