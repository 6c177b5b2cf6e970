/*
 * Variance markers whose text form is their prefix, empty for invariant; each also records whether
 * it allows subtypes.
 */
package unnamed;

public enum Variance {

	INVARIANT("", true),
	IN_VARIANCE("in", false),
	OUT_VARIANCE("out", true);

	public final String prefix;
	public final boolean allowsSubtype;


	private Variance(String prefix, boolean allowsSubtype) {
		this.prefix = prefix;
		this.allowsSubtype = allowsSubtype;
	}

	@Override
	public final String toString() {
		return this.prefix;
	}
}
