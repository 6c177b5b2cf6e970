/*
 * A logger that reports every level as enabled and turns each log call into a QueuedEvent added to
 * its queue instead of writing output. Each method passes a fixed numeric level and, in the
 * keyword forms, an argument array to enqueueRecord. enqueueRecord sets the event's level, source
 * tag and arguments. queue and sourceTag must be assigned before any logging call, since
 * enqueueRecord reads them directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueueLogger implements EventLogger, Serializable {

	public String name;

	public LinkedBlockingQueue queue;

	public EventSource sourceTag;

	@Override
	public final String getName() {
		return this.name;
	}

	@Override
	public final boolean isTraceEnabled() {
		return true;
	}

	@Override
	public final boolean isDebugEnabled() {
		return true;
	}

	@Override
	public final boolean isInfoEnabled() {
		return true;
	}

	@Override
	public final boolean isWarnEnabled() {
		return true;
	}

	@Override
	public final boolean isErrorEnabled() {
		return true;
	}

	/**
	 * The event is added to the queue only after its level, source and arguments are set.
	 */
	public final void enqueueRecord(int level, Object[] args) {
		QueuedEvent event = new QueuedEvent();
		System.currentTimeMillis();
		event.level = level;
		event.source = this.sourceTag;
		Thread.currentThread().getName();
		event.arguments = args;
		this.queue.add(event);
	}

	@Override
	public final void trace(String message) {
		this.enqueueRecord(4, null);
	}

	@Override
	public final void debug(String message) {
		this.enqueueRecord(2, null);
	}

	@Override
	public final void warn(String message, Throwable cause) {
		this.enqueueRecord(5, null);
	}

	@Override
	public final void error(String message, Exception cause) {
		this.enqueueRecord(1, null);
	}

	@Override
	public final void logWarning(String msg) {
		this.enqueueRecord(5, null);
	}

	@Override
	public final void logWarningWithCause(String msg, Throwable throwable) {
		this.enqueueRecord(5, null);
	}

	@Override
	public final void logDebug(Object keyword, String msg) {
		this.enqueueRecord(4, new Object[] {keyword});
	}

	@Override
	public final void logFormatted(Object keyword, Object obj, String msg) {
		// A Throwable second argument is left out, so only the keyword is queued; any other object
		// is queued after the keyword.
		if (obj instanceof Throwable) {
			this.enqueueRecord(4, new Object[] {keyword});
		} else {
			this.enqueueRecord(4, new Object[] {keyword, obj});
		}
	}
}
