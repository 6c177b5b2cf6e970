/*
 * Kotlin declaration container that also exposes its Java Class.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;

public interface ClassProvider extends KDeclarationContainer {
    Class getClassType();
}
