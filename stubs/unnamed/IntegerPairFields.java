// Stand-in for the date-time library's two-field incomplete value (such as a year and a month): nullable fields set while parsing.
package unnamed;

public interface IntegerPairFields {
    Integer getFirst();

    void setFirst(Integer value);

    Integer getSecond();

    void setSecond(Integer value);
}
