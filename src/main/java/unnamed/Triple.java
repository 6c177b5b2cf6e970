/*
 * Groups a head value, an enum-map holder and a tail value in three final fields.
 */
package unnamed;

public final class Triple {
    public final HeadValue first;
    public final EnumMapHolder second;
    public final TailValue third;

    public Triple(HeadValue first, EnumMapHolder second, TailValue third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
