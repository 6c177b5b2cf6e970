// Stand-in for kotlin-reflect's SimpleKType: a class type with its arguments, nullability, annotations and abbreviation.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;

/**
 * A type held as fixed fields: classifier, arguments, nullability and flags. The with methods
 * return a new instance that differs in one flag. Supertypes come only from a KClass classifier,
 * and any other classifier gives none. The auxiliary, declared-type and declaration getters give
 * null.
 */
public final class ConstructedType extends DescriptorImpl {
    public final KClassifier classifier;
    public final List arguments;
    public final boolean nullable;
    public final Object outer;
    public final List annotations;
    public final boolean definitelyNotNull;
    public final boolean nothing;
    public final boolean suspendFunction;
    public final KClassifier abbreviation;
    public final Object mutableCollectionClass;

    public ConstructedType(KClassifier classifier, List arguments, boolean nullable, Object outer, List annotations, boolean definitelyNotNull,
            boolean nothing, boolean suspendFunction, KClassifier abbreviation, Object mutableCollectionClass) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.nullable = nullable;
        this.outer = outer;
        this.annotations = annotations;
        this.definitelyNotNull = definitelyNotNull;
        this.nothing = nothing;
        this.suspendFunction = suspendFunction;
        this.abbreviation = abbreviation;
        this.mutableCollectionClass = mutableCollectionClass;
    }

    public KClassifier getClassifier() {
        return classifier;
    }

    public DescriptorImpl getAuxiliary() {
        return null;
    }

    public DescriptorImpl getDeclaredType() {
        return null;
    }

    public boolean isDeserializedFlag() {
        return definitelyNotNull;
    }

    public boolean isSpecial() {
        return nothing;
    }

    public KClassifier getBase() {
        return abbreviation;
    }

    public Object getOuter() {
        return outer;
    }

    public List getAnnotations() {
        return annotations;
    }

    public DescriptorImpl withAbbreviation(boolean definitelyNotNull) {
        return new ConstructedType(classifier, arguments, nullable, outer, annotations, definitelyNotNull, nothing, suspendFunction, abbreviation, mutableCollectionClass);
    }

    public DescriptorImpl withNullability(boolean nullable) {
        return new ConstructedType(classifier, arguments, nullable, outer, annotations, definitelyNotNull, nothing, suspendFunction, abbreviation, mutableCollectionClass);
    }

    public TypeConstructor getConstructor() {
        return classifier instanceof TypeConstructor ? (TypeConstructor) classifier : null;
    }

    public List getArguments() {
        return arguments;
    }

    public boolean isMarkedNullable() {
        return nullable;
    }

    public boolean isReified() {
        return nullable;
    }

    public Collection getSupertypes() {
        return classifier instanceof KClass ? ((KClass) classifier).getSupertypes() : Collections.emptyList();
    }

    public ClassifierRef getDeclarationDescriptor() {
        return null;
    }
}
