// Stand-in for the UI toolkit's grid track spec: a size resolved within constraints.
package unnamed;

public interface TrackSpec {
    long resolve(int constraints);
}
