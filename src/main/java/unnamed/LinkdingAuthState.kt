// The login form's state: the chosen service (isActive: Linkding), its certificate alias, busy flag and field errors.
package unnamed

data class LinkdingAuthState(
    val apiClientField: String? = null,
    val isActive: Boolean = false,
    val isLoading: Boolean = false,
    val apiTokenError: String? = null,
    val instanceUrlError: String? = null,
)
