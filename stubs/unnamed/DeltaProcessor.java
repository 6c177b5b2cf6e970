// Stand-in for the UI toolkit's ScrollScope.scrollBy: consumes a scroll delta and returns what it consumed.
package unnamed;

public interface DeltaProcessor {
    float process(float delta);
}
