// Stand-in for androidx.window's Version: major.minor.patch and a description.
package unnamed;

/**
 * Not Comparable, unlike androidx.window's Version, which orders by major, minor, patch.
 */
public final class ApiVersion {
    public static final ApiVersion DEFAULT = new ApiVersion(0, 0, 0, "");

    public final int major;
    public final int minor;
    public final int patch;
    public final String description;

    public ApiVersion(int major, int minor, int patch, String description) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.description = description;
    }
}
