// The app mode in force for the running app (the service that it shows), over the user's settings.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class AppConfig(
    @JvmField val database: Database,
    @JvmField val dispatcher: CoroutineContext,
    @JvmField val scope: CoroutineScope,
) {
    /** Null until a login or a shared link sets it. */
    @JvmField
    val appMode = MutableStateFlow<BookmarkSource?>(null)

    fun setAppMode(mode: BookmarkSource) {
        appMode.value = mode
    }
}
