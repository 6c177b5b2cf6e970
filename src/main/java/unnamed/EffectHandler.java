package unnamed;

public final class EffectHandler extends State implements EffectObserver {
    public Source value;

    @Override // unnamed.EffectObserver
    public final void onEvent(EffectEvent event) {
        // The event is handled later on MAIN, not inside this call.
        PrefsWriter.schedule(this, Dispatch.MAIN, new AutofillToggleAction(event, (byte) 0));
        // Throws NullPointerException if value was never set, after the action is already
        // scheduled.
        this.value.getClass();
    }

    @Override // unnamed.EffectObserver
    public final void onDispose() {
        PrefsWriter.schedule(this, Dispatch.MAIN, new KeyAction((byte) 24));
    }
}
