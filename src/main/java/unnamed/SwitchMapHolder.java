/*
 * Lookup table from SwitchKind positions to case numbers, built once when the class loads. It has
 * one slot per SwitchKind constant: slot 0 gets 1, slot 1 gets 5, slots 2 to 4 keep their own
 * number, and slots 5 to 12 get the slot plus one. Any further slots stay 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$SwitchKind;

    static {
        int[] map = new int[SwitchKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[12] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchKind = map;
    }
}
