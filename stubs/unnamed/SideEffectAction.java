// Stand-in for the UI toolkit's side-effect block that a RememberManager runs after applying changes.
package unnamed;

public interface SideEffectAction {
}
