/*
 * Builds the pieces one data test needs: the app's shared preferences, the settings store, the app
 * database and a network monitor. The ApiServer is created and started first, so the init block
 * can write its URLs and tokens into the preferences the settings read. The two config methods
 * wrap a new ApiService over those settings, online switches the connectivity that NetworkMonitor
 * watches, and close stops the server before closing the database.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.fibelatti.pinboard.core.persistence.database.AppDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowNetworkInfo
import server.ApiServer

/** The app's database, settings and API clients pointed at the stand-in server, for the data tests. */
class ServiceFixture : AutoCloseable {
    val context: Context = RuntimeEnvironment.getApplication()
    val server: ApiServer = ApiServer(0, "user:TOKEN", "TOKEN").start()
    val preferences = context.getSharedPreferences("user_preferences", 0)
    val settings = DatabaseImpl(PreferencesStore(preferences), null)
    val database = RoomHelper.databaseBuilder(context, AppDatabase::class.java, "com.fibelatti.pinboard.db").build() as AppDatabase
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)
    val network = NetworkMonitor(connectivity)

    /**
     * apply puts the values into the in-memory preferences at once, so any client built afterwards
     * already targets the server.
     */
    init {
        preferences.edit().putString(DatabaseImpl.PINBOARD_API_BASE_URL, server.pinboardUrl())
            .putString("PINBOARD_AUTH_TOKEN", "user:TOKEN")
            .putString(DatabaseImpl.LINKDING_INSTANCE_URL, server.linkdingUrl())
            .putString("LINKDING_AUTH_TOKEN", "TOKEN").apply()
    }

    fun linkding() = Config(ApiService(HttpClient(), settings, true), 1)

    fun pinboard() = Config(ApiService(HttpClient(), settings, false), 3)

    @Suppress("DEPRECATION")
    fun online(online: Boolean) {
        val connected = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED,
        )
        // Going offline only clears the active network and calls no callback.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(if (online) connected else null)
        // The system tells the registered network callbacks of a network that comes back.
        if (online) Shadows.shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(connectivity!!.activeNetwork!!) }
    }

    override fun close() {
        server.stop()
        database.close()
    }
}
