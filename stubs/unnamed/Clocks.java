// Stand-in for the date-time library's Clock: system is the clock of the device.
package unnamed;

import java.time.Instant;

public final class Clocks {
    public static final Clocks system = new Clocks();

    public InstantValue now() {
        return new InstantValue(Instant.now());
    }
}
