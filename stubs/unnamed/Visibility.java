// Stand-in for kotlin-metadata's Visibility, in the order of its flag values.
package unnamed;

public enum Visibility {
    INTERNAL,
    PRIVATE,
    PROTECTED,
    PUBLIC,
    PRIVATE_TO_THIS,
    LOCAL
}
