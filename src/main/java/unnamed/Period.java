/*
 * Abstract base type whose serialization goes through PeriodSerializer, holding a shared DEFAULT
 * unit and a count-prefix helper.
 */
package unnamed;

@Serializable(with = PeriodSerializer.class)
public abstract class Period {
	public Period() {
	}

	public static final SerializerProvider Companion = new SerializerProvider();
	public static final PeriodUnit DEFAULT;
	static {
		new PeriodBuilder(1L).add(1000).add(1000).add(1000).add(60).add(60);
		DEFAULT = new PeriodUnit(1);
		new PeriodUnit(7);
		new PeriodScale(1);
		new PeriodScale(3);
		new PeriodScale(12);
		new PeriodScale(Math.multiplyExact(12, 100));
	}

	/**
	 * Returns str unchanged only for count 1; (3, "x") gives "3-x" and (0, "x") gives "0-x".
	 */
	public static String prefixWithCount(int count, String str) {
		return count == 1 ? str : count + "-" + str;
	}
}
