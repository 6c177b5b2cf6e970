package unnamed

import com.fibelatti.pinboard.R
import java.net.ConnectException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LinkdingAuthViewModel(
    dispatcherProvider: DefaultDispatcher,
    appStateRepository: ViewModelDataSource,
    val apiClient: LinkdingApiClient,
    val stringProvider: StringResources,
    val preferences: AppConfig,
    val userRepository: Database,
) : CoroutineViewModel(dispatcherProvider, appStateRepository) {

    val uiState = MutableStateFlow(LinkdingAuthState())
    val settingsFlow = uiState.asStateFlow()

    /**
     * Posted once the next time the app content becomes LoginContent, then cleared, so it never
     * runs twice.
     */
    var pendingAction: UiAction? = null

    /**
     * The API that the form is for (LINKDING, else Pinboard's): each value, a new one on every change, sets uiState anew
     * from it and the stored client certificate alias (PinboardSuspendLambda kind 1).
     */
    val authSource = MutableStateFlow(BookmarkFilter(null))

    init {
        @Suppress("UNCHECKED_CAST")
        authSource.onEach(PinboardSuspendLambda(this, null, 1.toByte()) as suspend (BookmarkFilter) -> Unit).launchIn(scope)
        // Only a change of content class counts, so repeated LoginContent updates don't replay the
        // pending action; it fires on each entry into LoginContent.
        stateFlow
            .map { it.content }
            .distinctUntilChangedBy { it::class }
            .filterIsInstance<LoginContent>()
            .onEach {
                // The view model outlives the screen: a login that succeeded left the form busy.
                uiState.update { state -> state.copy(isLoading = false) }
                pendingAction?.let(::launchInBackground)
                pendingAction = null
            }
            .launchIn(scope)
    }

    /** Keeps the chosen client certificate alias (null: none) where the HTTP client reads it; the form follows it. */
    fun setClientCertAlias(alias: String?) {
        (userRepository as? DatabaseImpl)?.store?.preferences?.edit()?.putString("LINKDING_CLIENT_CERT_ALIAS", alias)?.apply()
        authSource.value = BookmarkFilter(authSource.value.source)
    }

    /** Switches the form between Pinboard (false) and Linkding (true). */
    fun useLinkding(linkding: Boolean) {
        authSource.value = BookmarkFilter(if (linkding) BookmarkSource.LINKDING else null)
    }

    fun clearErrors() {
        uiState.update { it.copy(apiTokenError = null, instanceUrlError = null) }
    }

    /** Starts a login with the typed token (and instance URL for Linkding). */
    fun login(token: String, url: String) {
        uiState.update { it.copy(isLoading = true, apiTokenError = null, instanceUrlError = null) }
        scope.launch { authenticate(token, url) }
    }

    suspend fun authenticate(token: String, url: String) {
        // The server variant needs the instance URL, the token variant only the token
        val credentials = if (settingsFlow.value.isActive) {
            ServerAuth(
                token = token,
                url = url,
                apiClient = settingsFlow.value.apiClientField,
            )
        } else {
            TokenAuth(
                token = token,
            )
        }

        // On success uiState is left as is here; only failures reset isLoading.
        apiClient.authenticate(credentials).onSuccess {
            preferences.setAppMode(if (settingsFlow.value.isActive) BookmarkSource.LINKDING else BookmarkSource.PINBOARD)
        }.onFailure { error ->
            when {
                // Without the server variant there is no instance URL to blame, so a
                // ConnectException falls through to the later checks.
                error is ConnectException && settingsFlow.value.isActive -> {
                    uiState.update {
                        it.copy(
                            isLoading = false,
                            instanceUrlError = stringProvider.getString(
                                R.string.auth_linkding_unreachable_instance_url
                            )
                        )
                    }
                }

                // Statuses listed in unauthorizedCodes point at the token field, not the URL.
                error is HttpException && error.statusCode in unauthorizedCodes -> {
                    uiState.update {
                        it.copy(
                            isLoading = false,
                            apiTokenError = stringProvider.getString(R.string.auth_token_error),
                        )
                    }
                }

                error.isCertificateError() -> {
                    uiState.update {
                        it.copy(
                            isLoading = false,
                            instanceUrlError = stringProvider.getString(R.string.certificate_error),
                        )
                    }
                }

                error.isServerError() -> {
                    uiState.update {
                        it.copy(
                            isLoading = false,
                            apiTokenError = stringProvider.getString(R.string.server_error),
                        )
                    }
                }

                else -> {
                    // Loading is cleared before the generic handler, so the form does not stay
                    // busy on an unexpected error.
                    uiState.update { it.copy(isLoading = false) }
                    completeExceptionally(error)
                }
            }
        }
    }
}
