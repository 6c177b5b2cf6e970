// What saving a shared link gives: the screen's state (loading, the result, an error) and the actions it sends.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A screen's state while it loads a value. */
sealed class ResultState<out T>

object LoadingState : ResultState<Nothing>()

data class LoadedState<T>(val data: T) : ResultState<T>()

data class ErrorState(val error: Throwable) : ResultState<Nothing>()

fun <T> MutableStateFlow<ResultState<T>>.emitLoaded(value: T) {
    this.value = LoadedState(value)
}

/** The outcome of a shared link: the editor opens on it, or it was saved; message says what happened (null: nothing). */
sealed class SharingResult {
    abstract val message: String?
}

data class EditResult(override val message: String?) : SharingResult()

data class SavedResult(override val message: String) : SharingResult()

/** Opens the editor on the post. */
typealias EditPostAction = ShowEffect
