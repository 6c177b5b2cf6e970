// Stand-ins for the Kotlin runtime, kotlinx.coroutines and I/O pieces that PinboardSuspendLambda reaches.
package unnamed

import java.io.DataInputStream
import java.io.File
import java.io.FilterInputStream
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/** kotlin.io's File helpers. */
object FileUtils {
    @JvmStatic fun writeText(file: File, text: String) = file.writeText(text)

    /** The file, with the folders above it made. */
    @JvmStatic fun resolveFile(file: File): File = file.also { it.parentFile?.mkdirs() }
}

/** kotlin.io's DEFAULT_BUFFER_SIZE. */
object IoDefaults {
    @JvmField val bufferSize = 8192
}

/** An input stream that counts the bytes read through it. */
class CountingStream(input: InputStream) : FilterInputStream(input) {
    @JvmField var count = 0L

    override fun read(): Int = super.read().also { if (it >= 0) count++ }

    override fun read(b: ByteArray, off: Int, len: Int): Int = super.read(b, off, len).also { if (it > 0) count += it }
}

/** A reader of the counts and items of a stored list. */
class DataReader(input: InputStream) : DataInputStream(input)

object ItemDeserializer {
    @JvmStatic fun read(reader: DataReader): Any? = reader.readUTF()
}

/** kotlinx.coroutines' host blocklist: names that are local without a lookup. */
object HostBlocklist {
    @JvmField val entries: List<String> = listOf("localhost", "localhost.localdomain", "ip6-localhost")
}

/** kotlin's Result.Failure as Java callers build it. */
class FailureResult(@JvmField val exception: Throwable)

/** The handle whose callback runs when a shared subscription ends. */
interface SubscriptionCallback {
    val callback: Runnable
}

/** A flow subscription's state: its subscriber. */
class ActionState(@JvmField val subscriber: Any?)

/** A subscriber of a shared flow. */
open class SharedSubscriber

/** The list that a sink is handed. */
class ListWrapper(@JvmField val items: List<Any?>)

/** A sink of submitted values. */
interface SinkHolder {
    fun submit(value: Any?)
}

/** androidx.lifecycle's Lifecycle: its state and observers. */
open class LifecycleOwnerHolder {
    @JvmField var state = LifecycleState.INITIALIZED
    @JvmField val observers = ArrayList<Any>()

    fun addObserver(observer: Any) {
        observers.add(observer)
    }
}

/** androidx.lifecycle's LifecycleController observer: the lifecycle that it observes. */
open class LifecycleObserverHolder(@JvmField val lifecycle: LifecycleOwnerHolder)

/** kotlinx.coroutines' job of a context, its cancel and its completion handler. */
object JobHandles {
    @JvmStatic fun open(context: CoroutineContext): Job = context[Job]!!

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic fun wrap(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        job.invokeOnCompletion(onCancelling, true, handler)

    @JvmStatic fun cancel(context: CoroutineContext, cause: java.util.concurrent.CancellationException?) {
        context[Job]?.cancel(cause)
    }
}

/** The text field's cursor state: its blink, and the blink job in force. */
class SuspendHolder(override val alpha: FloatTarget, override val blinks: Boolean) : CursorBlink {
    @JvmField val pending = java.util.concurrent.atomic.AtomicReference<Any?>(null)
}

/** A stored list file that a reader reads back. */
class FileReader(@JvmField val file: File)

/** SharedPreferences' edit, put and apply. */
object PreferenceUtils {
    @JvmStatic fun put(preferences: android.content.SharedPreferences, key: String, value: String) =
        preferences.edit().putString(key, value).apply()
}

/** kotlinx.coroutines' GlobalScope: a scope bound to no job. */
object DetachedScope : kotlinx.coroutines.CoroutineScope {
    override val coroutineContext: CoroutineContext get() = kotlin.coroutines.EmptyCoroutineContext
}

/** The state of a blocking run that has not completed yet. */
class Suspended

/** kotlinx.coroutines' runBlocking coroutine: the outcome of its block, waited for on the calling thread. */
class BlockingJob {
    private val done = java.util.concurrent.CountDownLatch(1)
    @Volatile private var outcome: Result<Any?>? = null

    fun getState(): Any = outcome ?: Suspended()

    fun complete(result: Result<Any?>) {
        outcome = result
        done.countDown()
    }

    fun getResult(): Any? = outcome!!.getOrThrow()

    fun await(): Any? {
        done.await()
        return getResult()
    }
}

/** The continuation of a blocking run: runs its block and completes the job with the outcome. */
class JobContinuation(@JvmField val job: BlockingJob, @JvmField val block: Function2<Any?, Any?, Any?>, completion: Any?, kind: Byte) :
    kotlin.coroutines.Continuation<Any?> {
    override var context: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) = job.complete(result)

    /** Starts the block at once on this thread (undispatched) in the scope. */
    fun start(scope: kotlinx.coroutines.CoroutineScope, dispatcher: CoroutineContext) {
        context = scope.coroutineContext + dispatcher
        val value = try {
            block.invoke(scope, this)
        } catch (e: Throwable) {
            job.complete(Result.failure(e))
            return
        }
        if (value !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) job.complete(Result.success(value))
    }
}

/** The wait of a blocking run for its job's outcome. */
class ResumeBlock(@JvmField val job: BlockingJob, completion: Any?, kind: Byte)
