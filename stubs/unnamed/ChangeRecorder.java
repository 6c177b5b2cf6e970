// Stand-in for the UI toolkit's RememberManager: the remember, forget, side-effect and lifecycle callbacks of applied changes.
package unnamed;

public interface ChangeRecorder {
    void onRemember(RememberedHolder holder);

    void onForget(RememberedHolder holder);

    void onSideEffect(SideEffectAction action);

    void onDeactivate(NodeLifecycle node);

    void onRelease(NodeLifecycle node);

    void onPauseScope(RestartScope scope);

    void onStartResume(RestartScope scope);

    void onEndResume(RestartScope scope);
}
