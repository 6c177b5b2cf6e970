/*
 * Declares what a Kotlin classifier reports about a type: its simple and qualified names, its
 * modifiers, interfaces, members, annotations and type parameters, and whether a value is an
 * instance of it, on top of the kotlin.reflect declaration, annotation and classifier interfaces.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;

public interface TypeDescriptor extends KDeclarationContainer, KAnnotatedElement, KClassifier {

    public boolean isInstanceOf(final Object type);

    public boolean isFinal();

    public Collection getInterfaceList();

    public List getAnnotations();

    public boolean isInterface();

    public Collection getMembers();

    public List getTypeParameters();

    @Override
    public int hashCode();

    public String getName();

    public String getQualifiedName();

    public boolean isAbstract();

}
