// Stand-in for the UI toolkit's autofill data: the value that the autofill service fills in.
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillHolder {
    public final AutofillValue value;

    public AutofillHolder(AutofillValue value) {
        this.value = value;
    }
}
