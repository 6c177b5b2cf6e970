/*
 * Temporal query that extracts the zone offset through ZoneOffset.from, which throws when the
 * temporal has none.
 */
package unnamed;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class ZoneOffsetQuery implements TemporalQuery {
    public final Object queryFrom(TemporalAccessor temporal) {
        return ZoneOffset.from(temporal);
    }
}
