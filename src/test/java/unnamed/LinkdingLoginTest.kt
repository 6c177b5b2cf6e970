package unnamed

import com.fibelatti.pinboard.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Linkding login through LinkdingAuthViewModel and the app's client, against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class LinkdingLoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = PreferencesStore(app.getSharedPreferences("user_preferences", 0))

    private fun viewModel(): LinkdingAuthViewModel {
        val settings = DatabaseImpl(store, null)
        val strings = StringResources().apply { context = app }
        return LinkdingAuthViewModel(
            DefaultDispatcher.INSTANCE,
            ViewModelDataSource(emptyMap()),
            LinkdingApiClient(store, settings, HttpClient()),
            strings,
            AppConfig(settings, Dispatchers.Default, MainScope()),
            settings,
        ).apply { uiState.value = LinkdingAuthState(isActive = true) }
    }

    @Test
    fun unreachableInstanceUrlIsBlamedOnTheUrlField() = runBlocking {
        val closedPort = ServerSocket(0).use { it.localPort }
        val vm = viewModel()
        vm.authenticate("token", "http://localhost:$closedPort")
        assertEquals(app.getString(R.string.auth_linkding_unreachable_instance_url), vm.uiState.value.instanceUrlError)
        assertNull(vm.uiState.value.apiTokenError)
    }

    @Test
    fun wrongTokenIsBlamedOnTheTokenFieldAndTheRightOneIsKept() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/api/bookmarks/") { exchange ->
            val ok = exchange.requestHeaders.getFirst("Authorization") == "Token right"
            val body = if (ok) """{"count":0,"results":[]}""".toByteArray() else ByteArray(0)
            exchange.sendResponseHeaders(if (ok) 200 else 401, if (ok) body.size.toLong() else -1)
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val url = "http://localhost:${server.address.port}"
            val vm = viewModel()
            vm.authenticate("wrong", url)
            assertEquals(app.getString(R.string.auth_token_error), vm.uiState.value.apiTokenError)
            assertNull(store.linkdingToken)

            viewModel().authenticate("right", "$url/")
            assertEquals("right", store.linkdingToken)
            assertEquals(url, DatabaseImpl(store, null).linkdingInstanceUrl)
        } finally {
            server.stop(0)
        }
    }
}
