/*
 * Holds a FirstValue, a SecondValue and a TypedHolder in three final fields set once by its
 * constructor.
 */
package unnamed;

public final class TripleHolder {
    public final FirstValue first;
    public final SecondValue second;
    public final TypedHolder third;

    public TripleHolder(FirstValue first, SecondValue second, TypedHolder third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
