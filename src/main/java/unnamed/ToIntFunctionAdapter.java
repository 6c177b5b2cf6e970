/*
 * Maps each item to its rank; an item that is not Ranked throws ClassCastException.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class ToIntFunctionAdapter implements ToIntFunction {

	@Override
	public final int applyAsInt(Object item) {
		return ((Ranked) item).rank();
	}

}
