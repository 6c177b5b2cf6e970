package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Where the API clients report refused credentials (HTTP 401/403), for the app state to log out on. */
public final class UnauthorizedHandler {
    public final MutableStateFlow unauthorized = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public void report() {
        unauthorized.setValue(Boolean.TRUE);
    }
}
