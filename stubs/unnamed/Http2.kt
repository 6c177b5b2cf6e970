// Stand-ins for OkHttp's HTTP/2 internals (Http2Connection, Http2Stream, its window counters and frame writer) that PipeSource and StreamCancelTask use.
package unnamed

import java.io.DataOutputStream
import java.io.IOException
import java.io.OutputStream

/** OkHttp's ErrorCode: the HTTP/2 error codes a stream is reset with. */
enum class ErrorCode(@JvmField val httpCode: Int) { NO_ERROR(0), PROTOCOL_ERROR(1), INTERNAL_ERROR(2), REFUSED_STREAM(7), CANCEL(8) }

/** OkHttp's StreamResetException: the peer or this side reset the stream. */
class ResetException(@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")

/** okio's Source as the HTTP/2 stream gives it. */
interface DataSource {
    fun read(byteCount: Long, sink: DataBuffer): Long
    fun timeout(): StreamTimeout
    fun close()
}

/** okio's Buffer as the HTTP/2 stream reads it: bytes in order; size is the count not yet read. */
class DataBuffer {
    @JvmField var size = 0L
    private var bytes = ByteArray(0)

    fun write(data: ByteArray) { bytes = bytes.copyOfRange(bytes.size - size.toInt(), bytes.size) + data; size = bytes.size.toLong() }
    /** Moves up to byteCount bytes to the end of sink; the count moved. */
    fun read(byteCount: Long, sink: DataBuffer): Long {
        val n = minOf(byteCount, size).toInt()
        val start = bytes.size - size.toInt()
        sink.write(bytes.copyOfRange(start, start + n))
        size -= n
        return n.toLong()
    }
    fun clear() { bytes = ByteArray(0); size = 0 }
}

/** okio's AsyncTimeout of a stream: a deadline that is armed on enter; exitAndCheck throws if it passed. */
class StreamTimeout(@JvmField val timeoutMillis: Long) {
    private var deadline = 0L
    fun enter() { deadline = if (timeoutMillis > 0) System.currentTimeMillis() + timeoutMillis else 0 }
    fun exitAndCheck() {
        val passed = deadline != 0L && System.currentTimeMillis() > deadline
        deadline = 0
        if (passed) throw java.io.InterruptedIOException("timeout")
    }
}

/** OkHttp's WindowCounter: bytes received (total) and acknowledged to the peer. */
class FlowWindow(@JvmField val streamId: Int) {
    @JvmField var total = 0L
    @JvmField var acknowledged = 0L
    fun unacknowledged() = total - acknowledged
}
object FlowWindows {
    /** WindowCounter.update with its defaults mask (bit 1: no total, bit 2: no acknowledged; both default to 0). */
    @JvmStatic fun update(window: FlowWindow, total: Long, acknowledged: Long, mask: Int) {
        if (mask and 1 == 0) window.total += total
        if (mask and 2 == 0) window.acknowledged += acknowledged
    }
}

/** The state of a stream's outgoing side: finished (all data sent) or closed. */
class StreamSinkState {
    @JvmField var finished = false
    @JvmField var closed = false
}

/** OkHttp's Settings: the peer-visible settings; 65535 is the default initial window. */
class StreamSettings(@JvmField val windowSize: Int = 65535) {
    fun initialWindowSize() = windowSize
}

/** OkHttp's Http2Writer: writes frames (9-byte header, then payload) to the connection's output. */
class FrameWriter(output: OutputStream) {
    private val out = DataOutputStream(output)

    @Synchronized fun rstStream(streamId: Int, errorCode: ErrorCode) = frame(streamId, 3, errorCode.httpCode.toLong())
    @Synchronized fun windowUpdate(streamId: Int, increment: Long) = frame(streamId, 8, increment)

    private fun frame(streamId: Int, type: Int, value: Long) {
        out.writeByte(0); out.writeShort(4); out.writeByte(type); out.writeByte(0)
        out.writeInt(streamId and 0x7fffffff); out.writeInt(value.toInt()); out.flush()
    }
}

/** OkHttp's Http2Connection: its frame writer, settings, pushed streams being cancelled and the connection window. */
class MultiplexedConnection(@JvmField val writer: FrameWriter, @JvmField val pushObserver: Any, @JvmField val listener: Any) {
    @JvmField val localSettings = StreamSettings()
    @JvmField val currentPushRequests: MutableSet<Int> = LinkedHashSet()
    @JvmField val readWindow = FlowWindow(0)

    fun writeWindowUpdate(streamId: Int, increment: Long) = writer.windowUpdate(streamId, increment)

    /** Counts bytes read on the connection and acknowledges them once half the window is unacknowledged. */
    @Synchronized fun updateConnectionWindow(read: Long) {
        FlowWindows.update(readWindow, read, 0L, 2)
        val pending = readWindow.unacknowledged()
        if (pending >= localSettings.initialWindowSize() / 2) {
            writeWindowUpdate(0, pending)
            FlowWindows.update(readWindow, 0L, pending, 1)
        }
    }
}

/** OkHttp's Http2Stream as its source reads it: the connection, the window, the error that ended it. */
class StreamPipe(@JvmField val id: Int, @JvmField val connection: MultiplexedConnection, timeoutMillis: Long) {
    @JvmField val sinkState = StreamSinkState()
    @JvmField val readTimeout = StreamTimeout(timeoutMillis)
    @JvmField val readWindow = FlowWindow(id)
    @JvmField var errorException: IOException? = null
    private var error: ErrorCode? = null

    @Synchronized fun errorCode() = error

    /** A stream whose sink is done is reset with CANCEL, once. */
    fun cancelIfNecessary() {
        synchronized(this) {
            if (error != null || !(sinkState.finished || sinkState.closed)) return
            error = ErrorCode.CANCEL
        }
        connection.writer.rstStream(id, ErrorCode.CANCEL)
    }
}

/** The string concatenations that compiled Kotlin outlines. */
object TextUtil {
    @JvmStatic fun concat(prefix: String, value: Long) = prefix + value
}
