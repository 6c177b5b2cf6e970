/*
 * Kind 0 returns the wrapped gesture state untouched. Any other kind resets it: the active and
 * animating states are cleared, the pressed, dragging, zooming and flinging flags are lowered,
 * both timestamps are zeroed, both scales return to 1, and the pointer buffer is emptied. The
 * origin is set to the packed pair (0.5, 0.5), and the call returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetTask extends Lambda implements Function0 {
    public final GestureState state;
    public final byte kind;

    public ResetTask(GestureState gestureState, byte b) {
        super(0);
        this.kind = b;
        this.state = gestureState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        GestureState gestureState = this.state;
        switch (b) {
            case 0:
                // Breaking out leads to returning the state object itself instead of Unit.
                break;
            default:
                GestureState resetState = gestureState;
                resetState.isActive.setValue(Boolean.FALSE);
                resetState.setAnimating(false);
                GestureFlags flags = resetState.flags;
                flags.pressed.setValue(Boolean.FALSE);
                flags.dragging.setValue(Boolean.FALSE);
                flags.zooming.setValue(Boolean.FALSE);
                flags.flinging.setValue(Boolean.FALSE);
                resetState.startTime = 0L;
                resetState.scale = 1.0f;
                resetState.targetScale = 1.0f;
                // A missing buffer is skipped. Otherwise its slots are nulled and its count is
                // reset to 0.
                PointerBuffer buffer = resetState.pointerBuffer;
                if (buffer != null) {
                    ArrayUtils.fill(null, buffer.items);
                    buffer.count = 0;
                }
                resetState.origin = PackedFloats.pack(0.5f, 0.5f);
                resetState.lastTime = 0L;
                return Unit.INSTANCE;
        }
        return gestureState;
    }
}
