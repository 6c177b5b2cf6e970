package unnamed

/** The reducer of login outcomes (LoginOutcome): a failed login goes back to the login screen. */
class StaticTransformer : Reducer() {
    override suspend fun reduce(action: UiAction, content: Content): Content? = when (action) {
        is UserLoginFailed -> LoginContent
        else -> null
    }
}
