package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks that capture three values. kind 0 opens the help page of the login form's service
 * (first: the link opener, third: the form state). kind 24 scrolls the offline list to the
 * requested item (first: the list scroller, second: the screen's view model, third: the request).
 */
public final class ThreeArgAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ThreeArgAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                LinkdingAuthState state = (LinkdingAuthState) ((ValueState) third).getValue();
                ((LinkOpener) first).open(state.isActive() ? "https://linkding.link/api/" : "https://pinboard.in/settings/password");
                break;
            }
            default: {
                Integer index = ((ScrollRequest) ((ValueState) third).getValue()).index;
                if (index != null) {
                    ((Function1) first).invoke(index);
                    ((ScreenViewModel) second).scrollHandled();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
