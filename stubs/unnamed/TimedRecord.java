// Stand-in for a library record with a time and a timer, as SelectorUtils.resetAndSetTime uses it.
package unnamed;

public interface TimedRecord {
    Timer timer();

    void setTime(long time);

    interface Timer {
        void reset();
    }
}
