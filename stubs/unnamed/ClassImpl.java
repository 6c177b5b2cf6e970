// Stand-in for kotlin-reflect's KClassImpl as the type checker reads it: a class with its modality and kind.
package unnamed;

import kotlin.reflect.KClassifier;

public abstract class ClassImpl implements TypeConstructor, KClassifier, ClassProvider {
    public abstract Modifier2 getModality();

    public abstract ClassKind getKind();
}
