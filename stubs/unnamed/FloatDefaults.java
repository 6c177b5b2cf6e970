// Stand-in for the UI toolkit's defaults of a value: its default float and boolean, and a float at a time.
package unnamed;

public interface FloatDefaults {
    float getDefaultValue();

    Boolean defaultBoolean();

    float zeroFloatValue(float value, long time);
}
