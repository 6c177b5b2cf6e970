// Stand-in for kotlin-reflect's AbstractKType: a reflected type (a class type, a flexible type with lower and upper bounds, or a
// definitely-not-null type), as the reflect type checker reads it.
package unnamed;

import java.util.List;

import kotlin.reflect.KClassifier;

public abstract class DescriptorImpl implements SimpleType, ClassifierBase, TypeNode {
    public abstract KClassifier getClassifier();

    /** The upper bound of a flexible type, or null. */
    public abstract DescriptorImpl getAuxiliary();

    /** The lower bound of a flexible type, or null. */
    public abstract DescriptorImpl getDeclaredType();

    /** Whether this is a definitely-not-null type. */
    public abstract boolean isDeserializedFlag();

    /** Whether this is the Nothing type. */
    public abstract boolean isSpecial();

    /** The classifier of the type's abbreviation (a type alias), or null. */
    public abstract KClassifier getBase();

    public abstract Object getOuter();

    public abstract List getAnnotations();

    /** This type made definitely not null (true) or not (false). */
    public abstract DescriptorImpl withAbbreviation(boolean definitelyNotNull);

    /** This type with the given nullability. */
    public abstract DescriptorImpl withNullability(boolean nullable);
}
