package unnamed;

import java.util.Objects;

/**
 * A tag and the number of bookmarks that carry it.
 */
public final class Tag extends Argument {
    public final String name;
    public final int posts;

    public Tag(String name, int posts) {
        super(name);
        this.name = name;
        this.posts = posts;
    }

    /** A tag with its count (TagSearchFlow's FrequencyData). */
    public Tag(int posts, String name) {
        this(name, posts);
    }

    public Tag(String name) {
        this(name, 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Tag && ((Tag) other).name.equals(name) && ((Tag) other).posts == posts;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, posts);
    }

    @Override
    public String toString() {
        return "Tag(name=" + name + ", posts=" + posts + ")";
    }
}
