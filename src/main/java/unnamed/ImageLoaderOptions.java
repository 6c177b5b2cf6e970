/*
 * Immutable bundle of image loader settings: the context, request defaults, three lazily created
 * resources and the component set, with value equality, hashing and a readable toString. The event
 * listener factory and logger are not fields. hashCode and toString read the static
 * EventListeners.factory and report the logger as null, so every instance contributes the same
 * values for them.
 */
package unnamed;

import android.content.Context;

public final class ImageLoaderOptions {

    public final Context context;
    public final RequestDefaults defaults;
    public final kotlin.Lazy mainCoroutineContextLazy;
    public final kotlin.Lazy memoryCacheLazy;
    public final kotlin.Lazy diskCacheLazy;
    public final ComponentSet componentRegistry;

    public ImageLoaderOptions(Context context, RequestDefaults defaults, kotlin.Lazy mainCoroutineContextLazy, kotlin.Lazy memoryCacheLazy, kotlin.Lazy diskCacheLazy, ComponentSet componentRegistry) {
        this.context = context;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLoaderOptions)) {
            return false;
        }
        ImageLoaderOptions other = (ImageLoaderOptions) obj;
        // mainCoroutineContextLazy must be the same instance, defaults uses its own equals, and
        // the remaining fields use nullable-aware equality; the static factory is left out because
        // it is the same for every instance.
        return StringUtils.equalsNullable(this.context, other.context) && this.defaults.equals(other.defaults) && this.mainCoroutineContextLazy == other.mainCoroutineContextLazy && StringUtils.equalsNullable(this.memoryCacheLazy, other.memoryCacheLazy) && StringUtils.equalsNullable(this.diskCacheLazy, other.diskCacheLazy) && StringUtils.equalsNullable(this.componentRegistry, other.componentRegistry);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in, in declaration order, by multiplying the running value by 31
        // and adding the field's hash.
        int result = this.context.hashCode();
        int result2 = this.defaults.hashCode() + (result * 31);
        int result3 = this.mainCoroutineContextLazy.hashCode() + (result2 * 31);
        int result4 = this.memoryCacheLazy.hashCode() + (result3 * 31);
        int result5 = this.diskCacheLazy.hashCode() + (result4 * 31);
        int result6 = EventListeners.factory.hashCode() + (result5 * 31);
        // the trailing factor accounts for the always-null logger
        return (this.componentRegistry.hashCode() + (result6 * 31)) * 31;
    }

    @Override
    public final String toString() {
        // The context is labelled application in the output.
        return "Options(application=" + this.context + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + EventListeners.factory + ", componentRegistry=" + this.componentRegistry + ", logger=null)";
    }
}
