/*
 * Immutable path segment holding two control points, with value-based equality and hashing and a
 * data-class style string.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathSegment {
	public final float x1;
	public final float y1;
	public final float x2;
	public final float y2;

	public ReflectiveCurveTo(final float x1, final float y1, final float x2, final float y2) {
		super(2);
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof ReflectiveCurveTo)) return false;
		final ReflectiveCurveTo s = (ReflectiveCurveTo) o;
		// Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
		return !(Float.compare(this.x1, s.x1) != 0) && !(Float.compare(this.y1, s.y1) != 0) && !(Float.compare(this.x2, s.x2) != 0) && !(Float.compare(this.y2, s.y2) != 0);
	}

	@Override
	public final int hashCode() {
		// Folds the four coordinate hashes in order, x1 first and y2 last, passing multiplier 31
		// to the helper.
		int hc = Float.hashCode(this.x1) * 31;
		hc = SelectorUtils.combineFloatHash(this.y1, hc, 31);
		hc = SelectorUtils.combineFloatHash(this.x2, hc, 31);
		hc = Float.hashCode(this.y2) + hc;
		return hc;
	}

	@Override
	public final String toString() {
		return SelectorUtils.appendFloatPair("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=")
				.append(this.x2).append(", y2=").append(this.y2)
				.append(")").toString();
	}
}
