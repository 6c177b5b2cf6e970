// Stand-in for the UI toolkit's Modifier.Node as delegating nodes see the nodes they hold: attached while its owner is.
package unnamed;

public abstract class DelegateNode extends State {
    public DelegateNode node = this;
    public boolean attached;

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
    }
}
