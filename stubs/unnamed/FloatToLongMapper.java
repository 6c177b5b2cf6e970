// Stand-in for the UI toolkit's function of a float to a packed long (an offset of a value).
package unnamed;

public interface FloatToLongMapper {
    long toLongZero(float value);
}
