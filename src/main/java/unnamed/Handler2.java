/*
 * Runs one of two false-valued actions on a stored target, chosen by the kind byte set at
 * construction.
 */
package unnamed;

public final class Handler2 {
	public final byte kind;
	public final Target target;

	public Handler2(DelegatingHolder holder, Target target, byte kind) {
		this.kind = kind;
		this.target = target;
	}

	public final void run() {
		byte kind = this.kind;
		Target current = target;
		// Kind 0 needs a SubTarget, any other kind an Executor2, or the cast throws
		// ClassCastException.
		switch (kind) {
			case 0:
				SubTarget subTarget = (SubTarget) current;
				((ActiveSink) subTarget.sink).setActive(false);
				((ActiveListener) subTarget.listener).onChanged(false);
				return;
			default:
				((Executor2) current).dispatch(false);
				return;
		}
	}
}
