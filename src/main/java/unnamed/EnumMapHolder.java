/*
 * Immutable holder exposing one EnumMap reference as a public field.
 */
package unnamed;

import java.util.EnumMap;

public final class EnumMapHolder {
    public final EnumMap map;

    public EnumMapHolder(EnumMap map) {
        this.map = map;
    }
}
