// Stand-in for androidx.lifecycle's MutableCreationExtras: the values a view-model factory is given, by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
