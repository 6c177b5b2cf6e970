// Stand-in for the UI toolkit's FocusManager as keyboard actions reach it: moves or clears focus (direction, force).
package unnamed;

public interface StoppableTask {
    void stop(int direction, boolean force);
}
