package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The initial value of a saveable selection: nothing selected. */
public final class SavedSelection {
    public static final Function0 factory = new Factory();

    /** A reference to the empty selection's constructor (the screen reads it as a function reference). */
    private static final class Factory extends FunctionReferenceImpl implements Function0 {
        Factory() {
            super(0, SelectionSet.class, "<init>", "<init>()V", 0);
        }

        @Override
        public Object invoke() {
            return new SelectionSet(Collections.emptyList());
        }
    }
}
