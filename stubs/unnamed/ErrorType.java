// Stand-in for kotlin-reflect's ErrorType: a simple type with no constructor, arguments or supertypes, carrying its debug message.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ErrorType implements SimpleType {
    public final String debugMessage;

    public ErrorType(String debugMessage) {
        this.debugMessage = debugMessage;
    }

    @Override public TypeConstructor getConstructor() { return null; }
    @Override public List<TypeProjection> getArguments() { return Collections.emptyList(); }
    @Override public boolean isMarkedNullable() { return false; }
    @Override public Collection getSupertypes() { return Collections.emptyList(); }
    @Override public ClassifierRef getDeclarationDescriptor() { return null; }

    @Override
    public String toString() {
        return debugMessage;
    }
}
