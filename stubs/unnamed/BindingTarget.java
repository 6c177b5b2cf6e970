// Stand-in for the UI toolkit's Modifier as the divider restart lambda names it: a Modifier3.
package unnamed;

public interface BindingTarget extends Modifier3 {
}
