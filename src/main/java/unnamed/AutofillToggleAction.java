/*
 * A Function1 whose behaviour depends on the mode byte: mode 0 drives a ToggleActionState with the
 * target writer, and any other mode turns an AutofillValue into a ToggleState written to the
 * target's toggle field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.autofill.AutofillValue;

public final class AutofillToggleAction implements Function1 {

    public final FieldWriter target;
    public final byte mode;

    public AutofillToggleAction(FieldWriter target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object invoke(Object data) {
        switch (mode) {
            case 0:{
                ToggleActionState toggleState = (ToggleActionState) data;

                // Marks the state pending before invoking its callback with the target, then
                // commits it; this branch always returns false.
                toggleState.pending = true;
                toggleState.callback.invoke(target);
                ToggleActionState.commit(toggleState);

                return false;
            }
            default:{
                AutofillValue value = ((AutofillHolder) data).value;
                Boolean toggledValueOrNull = null;

                // Only toggle-type autofill values carry a boolean; any other value leaves it
                // null, so nothing is written and false is returned.
                if (value.isToggle()) {
                    toggledValueOrNull = value.getToggleValue();
                }

                Boolean toggleValue = toggledValueOrNull;

                if (toggleValue != null) {
                    boolean boolValue = toggleValue.booleanValue();
                    // true maps to On and false to Off, and true is returned once the field is
                    // written.
                    ToggleState toggleState = boolValue ? ToggleState.On : ToggleState.Off;

                    target.write(Fields.toggleField, toggleState);
                    return true;
                }

                return false;
            }
        }
    }
}
