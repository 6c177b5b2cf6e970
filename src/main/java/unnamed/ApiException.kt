package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The service answered but did not do what was asked (its result code, when it gave one). */
class ApiException(message: String? = null) : Exception(message) {
    constructor(code: Int) : this("Error code $code")
    constructor(message: String?, cause: Throwable?) : this(message) { initCause(cause) }
}

/** The block's value, or its failure as a Result; cancellation is not caught. */
inline fun <T> resultOf(block: () -> T): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}

/** resultOf for a call to the service, made on the IO dispatcher. */
suspend fun <T> networkResultOf(block: suspend () -> T): Result<T> = withContext(Dispatchers.IO) { resultOf { block() } }
