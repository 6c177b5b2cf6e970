// Stand-in for the elapsed time that FlagNotifier reads in milliseconds.
package unnamed;

public final class ElapsedTime {
    public final long milliseconds;

    public ElapsedTime(long milliseconds) {
        this.milliseconds = milliseconds;
    }
}
