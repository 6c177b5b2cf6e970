package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The login screen's callbacks on its view model. kind 0, 2 and 6 clear the field errors (the token
 * or the instance URL was edited, or the error was tapped), 1 logs in with the typed token and URL,
 * 3 clears the client certificate, 4 and 7 switch the form to Linkding and to Pinboard, 5 enters
 * review mode.
 */
public final class AuthAction implements Function0, Function2 {
    public final LinkdingAuthViewModel viewModel;
    public final byte kind;

    public AuthAction(LinkdingAuthViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 2:
            case 6:
                viewModel.clearErrors();
                break;
            case 3:
                viewModel.setClientCertAlias(null);
                break;
            case 4:
                viewModel.useLinkding(true);
                break;
            case 5:
                viewModel.getPreferences().setAppMode(BookmarkSource.NO_API);
                break;
            default:
                viewModel.useLinkding(false);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object token, Object url) {
        viewModel.login((String) token, (String) url);
        return Unit.INSTANCE;
    }
}
