// Stand-in for top-level helpers of the UI toolkit and Kotlin runtime called through one name; updateChangedFlags is the composer's (a restarted call's changed flags: "same" and "different" bits kept, "uncertain" ones cleared).
package unnamed;

public final class CoroutineUtilsKt {
    private static final int LOW = 0x12492492;
    private static final int HIGH = LOW << 1;

    public static int updateChangedFlags(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return (flags & ~(LOW | HIGH)) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
