/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once when the class loads
 * and exposes it as removeOnCancelMethod, which is null if the lookup throws, so callers must
 * check for null.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ScheduledExecutorCompat {

    public static final Method removeOnCancelMethod;

    static {
        Method method = null;
        try {
            final Class[] parameters = {boolean.class};
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", parameters);
        } catch (Throwable e) {
            // method not available; leave it null
        }
        removeOnCancelMethod = method;
    }

}
