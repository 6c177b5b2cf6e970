// Stand-in for the UI toolkit's clickable node: OwnerView hands a tap on its bounds to onClick while enabled.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickNode extends State {
    public boolean enabled;
    public Function0 onClick;

    public ClickNode(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
