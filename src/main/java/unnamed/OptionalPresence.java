/*
 * Four presence states; their ordinal values 0 to 3 follow declaration order.
 */
package unnamed;

public enum OptionalPresence {
    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL;

}
