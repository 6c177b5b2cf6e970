/*
 * Cancels one stream on a multiplexed connection when invoked. Kinds 0 and 1 send a reset with
 * CANCEL for the stream id and then remove that id from the connection's current push requests.
 * Any other kind only removes the id. An IOException from the reset is swallowed, and because the
 * removal sits after the write inside the try, a failed write also leaves the id in place. Every
 * branch returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask implements Function0 {

    /**
     * Chooses the branch in invoke; the four-argument constructor taking headers always sets it to
     * 0.
     */
    public final byte kind;
    public final MultiplexedConnection connection;
    public final int streamId;

    /**
     * The headers and flag are not stored, so this task always behaves as kind 0.
     */
    public StreamCancelTask(MultiplexedConnection connection, int streamId, List headers, boolean flag) {
        this.kind = 0;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MultiplexedConnection connection = this.connection;
                int streamId = this.streamId;
                // The getClass call only throws NullPointerException if pushObserver is null.
                connection.pushObserver.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                    // The removal holds the connection's monitor, so it is serialized with other
                    // code that synchronizes on the connection.
                    synchronized (connection) {
                        connection.currentPushRequests.remove(streamId);
                    }
                } catch (IOException e) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MultiplexedConnection connection = this.connection;
                int streamId = this.streamId;
                connection.pushObserver.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.currentPushRequests.remove(streamId);
                    }
                } catch (IOException e) {
                }
                return Unit.INSTANCE;
            }
            default: {
                MultiplexedConnection connection = this.connection;
                int streamId = this.streamId;
                connection.pushObserver.getClass();
                synchronized (connection) {
                    connection.currentPushRequests.remove(streamId);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The Object argument is not kept; only kind affects which branch invoke runs.
     */
    public StreamCancelTask(MultiplexedConnection connection, int streamId, Object object, byte kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
    }
}
