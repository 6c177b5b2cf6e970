/*
 * Listener with an enabled flag; the attach, detach and update callbacks do nothing by default.
 */
package unnamed;

public interface StateListener {
    boolean isEnabled();

    default void onAttach(Session session) {
    }

    default void onDetach(Session session) {
    }

    default void onUpdate(Update update) {
    }

    void setEnabled(boolean enabled);
}
