// Stand-in for kotlin-reflect's ReflectJavaWildcardType (internal): a wildcard type argument read by reflection; it carries no annotations.
package unnamed;

import kotlin.collections.EmptyList;

import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class WildcardTypeInfo extends AnnotatedTypeBase {
    public final WildcardType reflectType;

    public WildcardTypeInfo(WildcardType reflectType) {
        this.reflectType = reflectType;
    }

    @Override
    public WildcardType getType() {
        return reflectType;
    }

    @Override
    public Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }
}
