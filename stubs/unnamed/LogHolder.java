// Stand-in for the logging facade's shared instance (Timber's Forest): the logger that app code logs through.
package unnamed;

public final class LogHolder {
    public static final PostConverter instance = PostConverter.COMPANION;

    private LogHolder() {
    }
}
