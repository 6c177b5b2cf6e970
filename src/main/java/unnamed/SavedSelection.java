package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function0;

/** The initial value of a saveable selection: nothing selected. */
public final class SavedSelection {
    public static final Function0 factory = () -> new SelectionSet(Collections.emptyList());
}
