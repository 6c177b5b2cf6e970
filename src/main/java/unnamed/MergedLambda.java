package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/** kind 18: the save half of the selection's list saver: the selected keys as a list. */
public final class MergedLambda implements Function2 {
    public final byte kind;

    public MergedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object selection) {
        return new ArrayList(((SelectionSet) selection).keys());
    }
}
