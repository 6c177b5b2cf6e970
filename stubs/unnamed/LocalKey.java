// Stand-in for the UI toolkit's CompositionLocal: a key whose value a composable reads with consume; its default comes from defaultValue.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey {
    public final Function0 defaultValue;

    public LocalKey(Function0 defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The value that provide hands to the content under it. */
    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
