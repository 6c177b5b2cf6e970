/*
 * Holds a set with the single type descriptor for InputStream, built when the class loads.
 */
package unnamed;

import java.io.InputStream;
import java.util.Set;

public abstract class StreamTypeRegistry {
    public static final Set allowedStreamTypes = SetUtils.setOf(new TypeDescriptor[]{Reflections.factory.typeOf(InputStream.class)});
}
