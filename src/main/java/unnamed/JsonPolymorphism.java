/*
 * Three modes; their ordinals follow the declaration order, from 0 to 2.
 */
package unnamed;

public enum JsonPolymorphism {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
