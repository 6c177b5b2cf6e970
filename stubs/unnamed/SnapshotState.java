// Stand-in for the UI toolkit's snapshot mutable state (mutableStateOf): a plain holder that reports reads and writes to the stand-in composer.
package unnamed;

import java.util.Objects;

public class SnapshotState implements MutableState, Receiver {
    public Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ComposerScope.recordRead(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposerScope.stateChanged(this);
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }

    /** The mutation policy: structural equality. */
    public SnapshotPolicy policy() {
        return SharedConstants.EQUALITY_POLICY;
    }
}
