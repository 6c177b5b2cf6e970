/*
 * Builds layout modifiers by appending padding, fill, size or wrap elements to a given modifier
 * through then. Shared fill and wrap instances are created once in the static block and reused
 * where a call matches them. The padding helpers take bit flags where a set bit replaces that side
 * with NaN; the PaddingModifier receives these values as they are.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class LayoutModifiers
{
	public static final FillElement fillHorizontal;
	public static final FillElement fillVertical;
	public static final FillElement fillBoth;
	public static final WrapElement alignTopStart;
	public static final WrapElement alignTopCenter;
	public static final WrapElement alignCenterStart;
	public static final WrapElement alignCenterCenter;

	/**
	 * Every fill element here uses fraction 1.0. Each wrap element pairs an orientation with an
	 * AlignmentSpec built from the same alignment object it also receives directly.
	 */
	static
	{
		Orientation horizontal = Orientation.Horizontal;
		fillHorizontal = new FillElement(horizontal, 1.0F);
		Orientation vertical = Orientation.Vertical;
		fillVertical = new FillElement(vertical, 1.0F);
		Orientation both = Orientation.Both;
		fillBoth = new FillElement(both, 1.0F);
		VerticalAlign horizontalCenter = LayoutHelper.horizontalCenter;
		alignTopStart = new WrapElement(vertical, new AlignmentSpec(horizontalCenter, (byte) 0x10), horizontalCenter);
		VerticalAlign horizontalStart = LayoutHelper.horizontalStart;
		alignTopCenter = new WrapElement(vertical, new AlignmentSpec(horizontalStart, (byte) 0x10), horizontalStart);
		HorizontalAlign alignCenter = LayoutHelper.alignCenter;
		alignCenterStart = new WrapElement(both, new AlignmentSpec(alignCenter, (byte) 0x11), alignCenter);
		HorizontalAlign alignTopStart = LayoutHelper.alignTopStart;
		alignCenterCenter = new WrapElement(both, new AlignmentSpec(alignTopStart, (byte) 0x11), alignTopStart);
	}

	/**
	 * Uses all four sides as given and passes Boolean.TRUE, the same last argument as paddingAll
	 * and paddingHorizontalVertical.
	 */
	public static final Modifier3 paddingEach(Modifier3 modifier, float paddingLeft, float paddingTop, float paddingRight, float paddingBottom) {
		return modifier.then(new PaddingModifier(paddingLeft, paddingTop, paddingRight, paddingBottom, Boolean.TRUE));
	}

	/**
	 * The first float becomes top, and left and right are zero, so (m, 4, 8) yields left 0, top 4,
	 * right 0, bottom 8.
	 */
	public static final Modifier3 paddingTopBottom(Modifier3 modifier, float paddingTopBottom, float paddingBottom) {
		float paddingTop = paddingTopBottom;
		float paddingRight = 0.0F;
		float paddingLeftValue = 0.0F;
		byte flags = 0x5;
		return modifier.then(new PaddingModifier(paddingLeftValue, paddingTop, paddingRight, paddingBottom, flags));
	}

	public static final Modifier3 paddingAll(Modifier3 modifier, float paddingAll) {
		return modifier.then(new PaddingModifier(paddingAll, paddingAll, paddingAll, paddingAll, Boolean.TRUE));
	}

	public static final Modifier3 fillMaxWidth(Modifier3 modifier, float fraction) {
		return SizeModifiers.fillMaxWidth(modifier, fraction);
	}

	public static final Modifier3 fillWeight(Modifier3 modifier, float weight) {
		// A weight of exactly 1.0 reuses the shared fillHorizontal. Any other weight, such as 0.5,
		// allocates a new horizontal FillElement.
		FillElement element = weight == 1.0F ? fillHorizontal : new FillElement(Orientation.Horizontal, weight);
		return modifier.then(element);
	}

	public static Modifier3 alignTop(Modifier3 modifier) {
		VerticalAlign horizontalCenter = LayoutHelper.horizontalCenter;
		WrapElement element;
		// The value is compared with LayoutHelper.horizontalCenter, so the shared alignTopStart is
		// the element appended.
		if (Intrinsics.areEqual(horizontalCenter, horizontalCenter)) {
			element = alignTopStart;
		} else {
			if (Intrinsics.areEqual(horizontalCenter, LayoutHelper.horizontalStart)) {
				element = alignTopCenter;
			} else {
				Orientation vertical = Orientation.Vertical;
				element = new WrapElement(vertical, new AlignmentSpec(horizontalCenter, (byte) 0x10), horizontalCenter);
			}
		}
		return modifier.then(element);
	}

	/**
	 * Returns a new PaddingModifier on its own instead of chaining it onto a modifier. Left and
	 * right equal spacing, and top and bottom are zero.
	 */
	public static final Modifier3 spacing(float spacing) {
		float paddingLeft = spacing;
		float paddingTop = 0.0F;
		float paddingRight = spacing;
		float paddingBottom = 0.0F;
		byte flags = 0xa;
		return new PaddingModifier(paddingLeft, paddingTop, paddingRight, paddingBottom, flags);
	}

	public static final Modifier3 paddingHorizontalVertical(Modifier3 modifier, float paddingHorizontal, float paddingVertical) {
		return modifier.then(new PaddingModifier(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical, Boolean.TRUE));
	}

	/**
	 * Applies the same value to top and bottom and leaves left and right at zero.
	 */
	public static final Modifier3 paddingVertical(Modifier3 modifier, float paddingVertical) {
		float paddingV = paddingVertical;
		float paddingLeft = 0.0F;
		float paddingRight = 0.0F;
		byte flags = 0x5;
		return modifier.then(new PaddingModifier(paddingLeft, paddingV, paddingRight, paddingV, flags));
	}

	/**
	 * Bits 0x2, 0x4 and 0x8 replace top, right and bottom with NaN, and left is always kept. For
	 * example, flags 0x6 keeps left and bottom and sets top and right to NaN.
	 */
	public static Modifier3 paddingWithDefaults(Modifier3 modifier, float paddingLeft, float paddingTop, float paddingRight, float paddingBottom, int flags) {
		float paddingRightEffective = (flags & 0x4) != 0 ? Float.NaN : paddingRight;
		float paddingBottomEffective = (flags & 0x8) != 0 ? Float.NaN : paddingBottom;
		float paddingTopEffective = (flags & 0x2) != 0 ? Float.NaN : paddingTop;
		return modifier.then(new PaddingModifier(paddingLeft, paddingTopEffective, paddingRightEffective, paddingBottomEffective, Boolean.FALSE));
	}

	public static final Modifier3 sizeRange(Modifier3 modifier, float value, float secondary) {
		return modifier.then(new SizeElement(value, secondary));
	}

	/**
	 * Start defaults to 100 unless bit 0x1 is set, and end becomes NaN when bit 0x2 is set. Top
	 * and bottom stay zero, so flags 1 with end 8 gives start NaN and end 8.
	 */
	public static Modifier3 paddingStartWithDefaults(Modifier3 modifier, float paddingEnd, int flags) {
		float paddingEndEffective = (flags & 0x2) != 0 ? Float.NaN : paddingEnd;
		float paddingStart = 100.0F;
		if ((1 & flags) != 0) {
			paddingStart = Float.NaN;
		}
		float paddingTop = 0.0F;
		float paddingBottom = 0.0F;
		byte paddingFlags = 10;
		return modifier.then(new PaddingModifier(paddingStart, paddingTop, paddingEndEffective, paddingBottom, paddingFlags));
	}

	public static Modifier3 alignCenter(Modifier3 modifier) {
		HorizontalAlign alignCenter = LayoutHelper.alignCenter;
		WrapElement element;
		// The comparison is against LayoutHelper.alignCenter, so the shared alignCenterStart is
		// the element appended.
		if (alignCenter.equals(alignCenter)) {
			element = alignCenterStart;
		} else {
			if (alignCenter.equals(LayoutHelper.alignTopStart)) {
				element = alignCenterCenter;
			} else {
				Orientation both = Orientation.Both;
				element = new WrapElement(both, new AlignmentSpec(alignCenter, (byte) 0x11), alignCenter);
			}
		}
		return modifier.then(element);
	}

	/**
	 * Bits 0x1, 0x2 and 0x4 clear left, top and right, and bottom is always NaN. For example,
	 * flags 0x5 leaves only top as given, before forwarding to paddingEach.
	 */
	public static Modifier3 paddingDefaults(Modifier3 modifier, float paddingLeft, float paddingTop, float paddingRight, int flags) {
		float paddingLeftEffective = (flags & 0x1) != 0 ? Float.NaN : paddingLeft;
		float paddingTopEffective = (flags & 0x2) != 0 ? Float.NaN : paddingTop;
		float paddingRightEffective = (flags & 0x4) != 0 ? Float.NaN : paddingRight;
		float paddingBottom = Float.NaN;
		return paddingEach(modifier, paddingLeftEffective, paddingTopEffective, paddingRightEffective, paddingBottom);
	}
}
