/*
 * Holds a fixed set of 38 long values in five named groups plus a SelectionColors tag, all
 * assigned once in the constructor and never changed. Equality and hashing cover every field, both
 * walking them in declaration order, and select picks one of four first-group values from three
 * flags.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StateVector {
	/**
	 * First group; select reads only firstLow, firstHigh, firstMidLow and firstMidHigh, while the
	 * two Upper values count only toward equality and hashing.
	 */
	public final long firstLow, firstHigh, firstMidLow, firstMidHigh, firstUpperLow, firstUpperHigh;

	/**
	 * The one non-long field: equals accepts a null tag through Intrinsics.areEqual, but hashCode
	 * calls tag.hashCode() directly and so needs it non-null.
	 */
	public final SelectionColors tag;
	public final long tagExtra;

	/**
	 * Groups two to four hold eight longs each; the fifth, declared below, holds seven, with one
	 * fifthTop in place of a top pair.
	 */
	public final long secondLow, secondHigh, secondMidLow, secondMidHigh, secondUpperLow, secondUpperHigh, secondTopLow, secondTopHigh;
	public final long thirdLow, thirdHigh, thirdMidLow, thirdMidHigh, thirdUpperLow, thirdUpperHigh, thirdTopLow, thirdTopHigh;
	public final long fourthLow, fourthHigh, fourthMidLow, fourthMidHigh, fourthUpperLow, fourthUpperHigh, fourthTopLow, fourthTopHigh;
	public final long fifthLow, fifthHigh, fifthMidLow, fifthMidHigh, fifthUpperLow, fifthUpperHigh, fifthTop;

	/**
	 * Copies each argument straight into the field of the same name without checks; since 38
	 * parameters share the type long, passing two in the wrong order still compiles and only shows
	 * up as wrong values.
	 */
	public StateVector(long firstLow, long firstHigh, long firstMidLow, long firstMidHigh, long firstUpperLow, long firstUpperHigh, SelectionColors tag, long tagExtra, long secondLow, long secondHigh, long secondMidLow, long secondMidHigh, long secondUpperLow, long secondUpperHigh, long secondTopLow, long secondTopHigh, long thirdLow, long thirdHigh, long thirdMidLow, long thirdMidHigh, long thirdUpperLow, long thirdUpperHigh, long thirdTopLow, long thirdTopHigh, long fourthLow, long fourthHigh, long fourthMidLow, long fourthMidHigh, long fourthUpperLow, long fourthUpperHigh, long fourthTopLow, long fourthTopHigh, long fifthLow, long fifthHigh, long fifthMidLow, long fifthMidHigh, long fifthUpperLow, long fifthUpperHigh, long fifthTop) {
		this.firstLow = firstLow;
		this.firstHigh = firstHigh;
		this.firstMidLow = firstMidLow;
		this.firstMidHigh = firstMidHigh;
		this.firstUpperLow = firstUpperLow;
		this.firstUpperHigh = firstUpperHigh;

		this.tag = tag;
		this.tagExtra = tagExtra;

		this.secondLow = secondLow;
		this.secondHigh = secondHigh;
		this.secondMidLow = secondMidLow;
		this.secondMidHigh = secondMidHigh;
		this.secondUpperLow = secondUpperLow;
		this.secondUpperHigh = secondUpperHigh;
		this.secondTopLow = secondTopLow;
		this.secondTopHigh = secondTopHigh;

		this.thirdLow = thirdLow;
		this.thirdHigh = thirdHigh;
		this.thirdMidLow = thirdMidLow;
		this.thirdMidHigh = thirdMidHigh;
		this.thirdUpperLow = thirdUpperLow;
		this.thirdUpperHigh = thirdUpperHigh;
		this.thirdTopLow = thirdTopLow;
		this.thirdTopHigh = thirdTopHigh;

		this.fourthLow = fourthLow;
		this.fourthHigh = fourthHigh;
		this.fourthMidLow = fourthMidLow;
		this.fourthMidHigh = fourthMidHigh;
		this.fourthUpperLow = fourthUpperLow;
		this.fourthUpperHigh = fourthUpperHigh;
		this.fourthTopLow = fourthTopLow;
		this.fourthTopHigh = fourthTopHigh;

		this.fifthLow = fifthLow;
		this.fifthHigh = fifthHigh;
		this.fifthMidLow = fifthMidLow;
		this.fifthMidHigh = fifthMidHigh;
		this.fifthUpperLow = fifthUpperLow;
		this.fifthUpperHigh = fifthUpperHigh;
		this.fifthTop = fifthTop;
	}

	/**
	 * mid decides first: when it is false the result is firstMidLow whatever high and low say.
	 * Otherwise high wins over low, so select(true, true, true) gives firstMidHigh, select(true,
	 * false, true) gives firstLow and select(true, false, false) gives firstHigh.
	 */
	public final long select(boolean mid, boolean high, boolean low) {
		if (!mid) {
			return firstMidLow;
		}
		return high ? firstMidHigh : low ? firstLow : firstHigh;
	}

	@Override
	public final boolean equals(Object o) {
		// Compares two constants, so zeroEqual does not depend on either object; it is ANDed four
		// times into the result below.
		boolean zeroEqual = LongCompare.equal(0L, 0L);
		if(this == o) return true;
		// The instanceof test alone already rejects null, and since the class is final no subclass
		// can make the comparison one-sided.
		if(o == null || !(o instanceof StateVector)) return false;

		StateVector other = (StateVector) o;
		long firstLow = other.firstLow;
		// Stops at the first differing field in declaration order; the longs go through
		// LongCompare.equal and the tag through Intrinsics.areEqual, which treats two null tags as
		// equal.
		return LongCompare.equal(this.firstLow, firstLow) && LongCompare.equal(firstHigh, other.firstHigh) && LongCompare.equal(firstMidLow, other.firstMidLow) && LongCompare.equal(firstMidHigh, other.firstMidHigh) && zeroEqual && zeroEqual && zeroEqual && zeroEqual && LongCompare.equal(firstUpperLow, other.firstUpperLow) && LongCompare.equal(firstUpperHigh, other.firstUpperHigh) && Intrinsics.areEqual(tag, other.tag) && LongCompare.equal(tagExtra, other.tagExtra) && LongCompare.equal(secondLow, other.secondLow) && LongCompare.equal(secondHigh, other.secondHigh) && LongCompare.equal(secondMidLow, other.secondMidLow) && LongCompare.equal(secondMidHigh, other.secondMidHigh) && LongCompare.equal(secondUpperLow, other.secondUpperLow) && LongCompare.equal(secondUpperHigh, other.secondUpperHigh) && LongCompare.equal(secondTopLow, other.secondTopLow) && LongCompare.equal(secondTopHigh, other.secondTopHigh) && LongCompare.equal(thirdLow, other.thirdLow) && LongCompare.equal(thirdHigh, other.thirdHigh) && LongCompare.equal(thirdMidLow, other.thirdMidLow) && LongCompare.equal(thirdMidHigh, other.thirdMidHigh) && LongCompare.equal(thirdUpperLow, other.thirdUpperLow) && LongCompare.equal(thirdUpperHigh, other.thirdUpperHigh) && LongCompare.equal(thirdTopLow, other.thirdTopLow) && LongCompare.equal(thirdTopHigh, other.thirdTopHigh) && LongCompare.equal(fourthLow, other.fourthLow) && LongCompare.equal(fourthHigh, other.fourthHigh) && LongCompare.equal(fourthMidLow, other.fourthMidLow) && LongCompare.equal(fourthMidHigh, other.fourthMidHigh) && LongCompare.equal(fourthUpperLow, other.fourthUpperLow) && LongCompare.equal(fourthUpperHigh, other.fourthUpperHigh) && LongCompare.equal(fourthTopLow, other.fourthTopLow) && LongCompare.equal(fourthTopHigh, other.fourthTopHigh) && LongCompare.equal(fifthLow, other.fifthLow) && LongCompare.equal(fifthHigh, other.fifthHigh) && LongCompare.equal(fifthMidLow, other.fifthMidLow) && LongCompare.equal(fifthMidHigh, other.fifthMidHigh) && LongCompare.equal(fifthUpperLow, other.fifthUpperLow) && LongCompare.equal(fifthUpperHigh, other.fifthUpperHigh) && LongCompare.equal(fifthTop, other.fifthTop);
	}

	@Override
	public final int hashCode() {
		// Long.hashCode folds the high 32 bits into the low 32 by XOR, so 1L gives 1 and
		// 0x100000001L gives 0.
		int result = Long.hashCode(firstLow);
		// Only this first step scales the seed by 31 before the call; later steps pass result
		// unscaled, with the 31 supplied as the second argument.
		result = MiscUtil.hashLong(result * 31, 31, firstHigh);
		result = MiscUtil.hashLong(result, 31, firstMidLow);
		// 28629151 is 31^5
		result = MiscUtil.hashLong(result, 28629151, firstMidHigh);
		result = MiscUtil.hashLong(result, 31, firstUpperLow);
		result = MiscUtil.hashLong(result, 31, firstUpperHigh);

		// The tag hash is added, then the sum is scaled by 31 before tagExtra is mixed in; a null
		// tag throws NullPointerException here.
		result = (tag.hashCode() + result) * 31;
		result = MiscUtil.hashLong(result, 31, tagExtra);

		result = MiscUtil.hashLong(result, 31, secondLow);
		result = MiscUtil.hashLong(result, 31, secondHigh);
		result = MiscUtil.hashLong(result, 31, secondMidLow);
		result = MiscUtil.hashLong(result, 31, secondMidHigh);
		result = MiscUtil.hashLong(result, 31, secondUpperLow);
		result = MiscUtil.hashLong(result, 31, secondUpperHigh);
		result = MiscUtil.hashLong(result, 31, secondTopLow);
		result = MiscUtil.hashLong(result, 31, secondTopHigh);

		result = MiscUtil.hashLong(result, 31, thirdLow);
		result = MiscUtil.hashLong(result, 31, thirdHigh);
		result = MiscUtil.hashLong(result, 31, thirdMidLow);
		result = MiscUtil.hashLong(result, 31, thirdMidHigh);
		result = MiscUtil.hashLong(result, 31, thirdUpperLow);
		result = MiscUtil.hashLong(result, 31, thirdUpperHigh);
		result = MiscUtil.hashLong(result, 31, thirdTopLow);
		result = MiscUtil.hashLong(result, 31, thirdTopHigh);

		result = MiscUtil.hashLong(result, 31, fourthLow);
		result = MiscUtil.hashLong(result, 31, fourthHigh);
		result = MiscUtil.hashLong(result, 31, fourthMidLow);
		result = MiscUtil.hashLong(result, 31, fourthMidHigh);
		result = MiscUtil.hashLong(result, 31, fourthUpperLow);
		result = MiscUtil.hashLong(result, 31, fourthUpperHigh);
		result = MiscUtil.hashLong(result, 31, fourthTopLow);
		result = MiscUtil.hashLong(result, 31, fourthTopHigh);

		result = MiscUtil.hashLong(result, 31, fifthLow);
		result = MiscUtil.hashLong(result, 31, fifthHigh);
		result = MiscUtil.hashLong(result, 31, fifthMidLow);
		result = MiscUtil.hashLong(result, 31, fifthMidHigh);
		result = MiscUtil.hashLong(result, 31, fifthUpperLow);
		result = MiscUtil.hashLong(result, 31, fifthUpperHigh);
		// fifthTop is added without a multiplier, so raising it from 5 to 6 raises the hash by
		// exactly 1.
		return result + Long.hashCode(fifthTop);
	}
}
