/*
 * Static table from HistoryMergeMode ordinals to dense case numbers: ordinal 1 maps to 1, 0 to 2
 * and 2 to 3. Any other ordinal stays 0. Each store sits in its own try, so one failing entry does
 * not stop the others.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] map = new int[HistoryMergeMode.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = map;
    }
}
