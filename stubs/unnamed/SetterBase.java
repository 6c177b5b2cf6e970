// Stand-in for kotlin-reflect's KPropertyImpl.Setter (internal): a setter that hands back its property.
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class SetterBase {
    public abstract KProperty asChannel();

    public abstract KCallable asReceiver();
}
