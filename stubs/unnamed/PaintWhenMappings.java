// Stand-in for the compiled `when` tables of the toolkit's Android paint: a platform stroke cap or join (by ordinal) as a branch number.
package unnamed;

public final class PaintWhenMappings {
    /** Paint.Cap BUTT, ROUND, SQUARE: branches 1, 2, 3. */
    public static final int[] $SwitchMap$android$graphics$Paint$Style = {1, 2, 3};
    /** Paint.Join MITER, ROUND, BEVEL: branches 1 (miter), 3 (round), 2 (bevel). */
    public static final int[] $SwitchMap$android$graphics$Paint$Join = {1, 3, 2};
}
