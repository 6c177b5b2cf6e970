/*
 * A painter that stores the alpha and tint filter it is given and draws a rectangle with them;
 * each setter returns true. Equality, hash code and text form ignore alpha and brush.
 */
package unnamed;

public final class ColorPainter extends BasePainter {

	public float alpha;
	public TintFilter brush;

	@Override
	public final boolean setAlpha(float value) {
		this.alpha = value;
		return true;
	}

	@Override
	public final boolean setBrush(TintFilter value) {
		this.brush = value;
		return true;
	}

	@Override
	public final void draw(PaintScope scope) {
		PaintScope.drawRectWithDefaults(scope, 0L, 0L, this.alpha, this.brush, 86);
	}

	@Override
	public final boolean equals(Object other) {
		return this == other || other instanceof ColorPainter && PackedValues.equal(0L, 0L);
	}

	@Override
	public final int hashCode() {
		return 0;
	}

	@Override
	public final String toString() {
		return SelectorUtils.concatThree("ColorPainter(color=", ColorValues.format(0L), ")");
	}
}
