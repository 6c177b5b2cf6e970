// Stand-in for the UI toolkit's grid track sizing: resolves a track's size within the given constraints.
package unnamed;

public interface TrackSizeResolver {
    long resolveDimension(TrackSize trackSize, int constraints);
}
