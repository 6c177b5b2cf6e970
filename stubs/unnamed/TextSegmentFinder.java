// Stand-in for the UI toolkit's text segment finder: the segment boundaries before and after an offset.
package unnamed;

public abstract class TextSegmentFinder {
    public abstract int precedingOffset(int offset);

    public abstract int followingOffset(int offset);
}
