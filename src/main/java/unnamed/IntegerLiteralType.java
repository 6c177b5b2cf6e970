/*
 * Type for an integer literal whose possible types are held as a set. It has no arguments, is
 * never nullable and has no declaration descriptor. Its supertypes are computed lazily by an
 * Initializer on first request and then cached by the Lazy.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class IntegerLiteralType implements SimpleType {
    public final Lazy lazyTypes;
    public final Set types;

    public IntegerLiteralType(Set set) {
        BuiltInsHolder.COMPANION.getClass();
        BuiltInsHolder builtInsHolder = BuiltInsHolder.EMPTY;
        builtInsHolder.getClass();
        String[] messages = {"unknown integer literal type"};

        // Builds a type over an error scope of kind INTEGER_LITERAL_TYPE_SCOPE, with this object
        // as its constructor argument and no type arguments.
        TypeFactory.create(ErrorUtils.createErrorScope(ErrorTypeKind.INTEGER_LITERAL_TYPE_SCOPE, true, messages),
                builtInsHolder, this, EmptyList.INSTANCE, false);

        // The lazy is created before types is assigned, which works only because Initializer does
        // not run until getSupertypes is first called.
        this.lazyTypes = LazyKt.lazy(new Initializer(this));
        this.types = set;
    }

    public final String toString() {
        // The limit of -1 means no truncation. For example, types {Int, Long} print as
        // "IntegerLiteralType[Int,Long]".
        return "IntegerLiteralType".concat("[" + CollectionsKt.joinToString((Iterable) this.types, ",", "", "", -1, "...", null) + "]");
    }

    @Override
    public final TypeConstructor getConstructor() {
        throw null;
    }

    @Override
    public final List<TypeProjection> getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final Collection getSupertypes() {
        // The first call runs the Initializer; later calls return the cached list.
        return (List) this.lazyTypes.getValue();
    }

    @Override
    public final ClassifierRef getDeclarationDescriptor() {
        return null;
    }
}
