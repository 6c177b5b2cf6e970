// Stand-in for kotlin-reflect's CapturedKTypeConstructor: the projection that was captured and the supertypes set for it.
package unnamed;

import java.util.ArrayList;

public final class CapturedTypeConstructor implements TypeSubstitutionBase {
    public final Projection projection;
    public ArrayList supertypes;

    public CapturedTypeConstructor(Projection projection) {
        this.projection = projection;
    }
}
