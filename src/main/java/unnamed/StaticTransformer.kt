package unnamed

/** The reducer of login outcomes (StaticModel): a failed login, or a log-out with no account left, goes to the login screen. */
class StaticTransformer : Reducer() {
    override suspend fun reduce(action: UiAction, content: Content): Content? = when (action) {
        is UserLoginFailed, is UserLoggedOut -> LoginContent()
        else -> null
    }
}
