/*
 * Maps the first HistoryMergeMode ordinal to switch case 1, in an array with one slot per
 * constant.
 */
package unnamed;

public abstract class EnumSwitchMap {

	public static final int[] $SwitchMap$unnamed$Mode;

	static {
		int[] map = new int[HistoryMergeMode.values().length];
		try {
			map[0] = 1;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$Mode = map;
	}
}
