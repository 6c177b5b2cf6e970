// Stand-in for the date-time library's Instant: a point in time (java.time's underneath); epochValue is in seconds.
package unnamed;

import java.time.Instant;

public final class InstantValue {
    public final Instant value;

    public InstantValue(Instant value) {
        this.value = value;
    }

    public long getEpochValue() {
        return value.getEpochSecond();
    }
}
