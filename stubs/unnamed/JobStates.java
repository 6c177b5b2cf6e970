// Stand-in for kotlinx.coroutines' private JobSupport state constants (JobSupportKt): EMPTY is the real EMPTY_ACTIVE state, read once by reflection.
package unnamed;

import java.lang.reflect.Field;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupportKt;

public final class JobStates {
    public static final Incomplete EMPTY;

    static {
        try {
            Field field = JobSupportKt.class.getDeclaredField("EMPTY_ACTIVE");
            field.setAccessible(true);
            EMPTY = (Incomplete) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private JobStates() {
    }
}
