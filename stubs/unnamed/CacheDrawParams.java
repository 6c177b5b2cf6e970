// Stand-in for the UI toolkit's BuildDrawCacheParams: the size, layout direction and density a draw cache is built for.
package unnamed;

public interface CacheDrawParams {
    DensityScope getDensity();

    DirectionMode getLayoutDirection();

    long getSize();
}
