/*
 * Reads the bytes a StreamPipe has buffered in sinkBuffer, blocking on the pipe's monitor until
 * data is there, the source is foldable, or the pipe holds an error. Both read and close lock the
 * pipe, and close calls notifyAll, so a blocked reader wakes, sees sinkClosed and fails with
 * "stream closed". Bytes handed out are credited to the pipe's read window, and a window update is
 * written once enough of them are unacknowledged. Bytes discarded on close are returned to the
 * connection window instead.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Source that reads the data buffered for its pipe.
 */
public final class PipeSource implements DataSource {
    public final long byteCount;

    public final StreamPipe pipe;
    public final DataBuffer sourceBuffer;
    public final DataBuffer sinkBuffer;

    /**
     * When true, read ignores a pipe error and returns -1 instead of waiting on an empty buffer.
     */
    public boolean foldable;
    public boolean sinkClosed;

    public PipeSource(StreamPipe pipe, long byteCount, boolean foldable) {
        this.pipe = pipe;
        this.byteCount = byteCount;
        this.foldable = foldable;

        this.sourceBuffer = new DataBuffer();
        this.sinkBuffer = new DataBuffer();
    }

    @Override
    public final long read(long byteCount, DataBuffer sink) {
        try {
            // A negative count is passed to Logger.fail; if that returns, the read reports 0
            // bytes.
            if (byteCount < 0L) {
                Logger.fail(TextUtil.concat("byteCount < 0: ", byteCount));
                return 0L;
            }

            long result;
            IOException throwable;
            boolean retry;
            do {
                retry = true;
                result = -1L;
                throwable = null;
                final StreamPipe pipe = this.pipe;
                synchronized (pipe) {
                    Objects.requireNonNull(pipe.connection);

                    final StreamSinkState sourceTimeout = pipe.sinkState;

                    boolean bool = sourceTimeout.finished;
                    // bool becomes finished || closed; the read timeout is entered only then, and
                    // the finally exits under the same flag, so enter and exit stay paired.
                    if (!(bool || sourceTimeout.closed)) bool = false;
                    else bool = true;
                    if (bool) {
                        pipe.readTimeout.enter();
                    }

                    try {
                        // The error is taken from the stored exception, or else built from the
                        // error code, and is only recorded here; it is thrown after the loop, once
                        // no data was read.
                        if (pipe.errorCode() != null && !foldable) {
                            throwable = pipe.errorException;
                            if (throwable == null) {
                                throwable = new ResetException(Objects.requireNonNull(pipe.errorCode()));
                            }
                        }

                        // The closed check runs after the error capture, so a closed source always
                        // fails with "stream closed", even when an error is pending.
                        if (sinkClosed) {
                            throw new IOException("stream closed");
                        }

                        if (sinkBuffer.size > 0) {
                            // Reads at most what is buffered: asking for 8192 bytes with 3000
                            // buffered returns 3000.
                            result = sinkBuffer.read(
                                    Math.min(byteCount, sinkBuffer.size), sink);

                            // Credits the bytes just read to readWindow, then asks it how many
                            // bytes are still unacknowledged.
                            FlowWindows.update(pipe.readWindow, result, 0L, 2);
                            long bAva = pipe.readWindow.unacknowledged();

                            // With an initial window of 65536, an update goes out once 32768
                            // unacknowledged bytes have piled up; none is sent while an error is
                            // pending.
                            if (throwable == null && bAva >= pipe.connection.localSettings.initialWindowSize() / 2) {
                                pipe.connection.writeWindowUpdate(pipe.id, bAva);

                                FlowWindows.update(pipe.readWindow, 0L, bAva, 1);
                            }
                            retry = false;
                        } else if (foldable || throwable != null) {
                            retry = false;
                        } else {
                            try {
                                // wait releases the pipe's monitor, and the loop re-checks every
                                // condition after waking.
                                pipe.wait();

                            } catch (InterruptedException e) {
                                // Catching InterruptedException clears the thread's interrupt
                                // status, so it is set again before the IOException is thrown.
                                Thread.currentThread().interrupt();

                                throw new InterruptedIOException();
                            }
                        }
                    } finally {
                        if (bool) {
                            pipe.readTimeout.exitAndCheck();
                        }
                    }
                }

                pipe.connection.listener.getClass();
            } while (retry);

            // Data read takes priority over a pending error; the error is thrown only when nothing
            // was read, and -1 otherwise marks the end.
            if (result != -1L) return result;
            if (throwable != null) throw throwable;

            return -1L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final StreamTimeout timeout() {
        // The same timeout that read enters and exits around its wait.
        return pipe.readTimeout;
    }

    @Override
    public final void close() {
        final StreamPipe pipe;
        long byteCount;
        pipe = this.pipe;
        synchronized (pipe) {
            // Marks the source closed and drops the buffered bytes while holding the lock, then
            // wakes any reader blocked in read.
            sinkClosed = true;
            byteCount = sinkBuffer.size;
            sinkBuffer.clear();
            pipe.notifyAll();
        }
        // The discarded count is handed to updateConnectionWindow outside the lock; nothing is
        // reported when the buffer was empty.
        if (byteCount > 0L) {
            TimeZone timeZone = SharedUtils.TIME_ZONE;
            pipe.connection.updateConnectionWindow(byteCount);
        }
        pipe.cancelIfNecessary();
    }

    // throws checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
