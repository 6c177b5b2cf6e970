// Stand-in for Compose's DisposableEffectScope: the receiver of a disposable effect's body (SHARED is the one instance).
package unnamed;

public class EffectScope {
    public static final EffectScope SHARED = new EffectScope();

    /** The callbacks run when the scope is disposed (none unless set). */
    public CallbackRegistry callback;
}
