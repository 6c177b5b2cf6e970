// The bases of the app's actions by area; each is a UiAction that the reducer registered for its type handles.
package unnamed

/** The kinds of the app-state view model's actions, each with its reducer in DependencyProvider's map. */
interface ActionModel : UiAction
interface EffectModel : UiAction
interface QueryModel : UiAction
interface TypeModel : UiAction
interface NetworkQueryModel : UiAction
interface NetworkStatusModel : UiAction
interface StaticModel : UiAction

/** Post list actions. */
abstract class ListEvent : UiAction

/** Login outcomes, each for an app mode. */
abstract class LoginOutcome : StaticModel {
    abstract fun getAppMode(): BookmarkSource
}

/** Post detail actions. */
abstract class EffectData : EffectModel
