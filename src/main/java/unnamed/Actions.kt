// The bases of the app's actions by area; each is a UiAction that the reducer registered for its type handles.
package unnamed

/** Post list actions. */
abstract class ListEvent : UiAction

/** Login outcomes, each for an app mode. */
abstract class LoginOutcome : UiAction {
    abstract fun getAppMode(): BookmarkSource
}

/** Post detail actions. */
abstract class EffectData : UiAction
