/*
 * Runs the block and then always throws CompletionSignal; any throwable, checked or not,
 * propagates unchanged through rethrow.
 */
package unnamed;

public final class FailingAction extends CoroutineIntrinsics {

	public final BlockTask block;


	public FailingAction(BlockTask block) {
		this.block = block;
	}

	@Override
	public final void execute() {
		try {
			this.block.run();
			throw new CompletionSignal();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
