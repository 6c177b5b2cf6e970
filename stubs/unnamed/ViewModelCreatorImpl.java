// Stand-in for Hilt's ActivityRetainedComponentViewModel: the view model that keeps an activity's retained component.
package unnamed;

public final class ViewModelCreatorImpl extends BaseViewModel {
    public final ViewModelComponentBuilder component;
    public final ExtrasBinding extras;

    public ViewModelCreatorImpl(ViewModelComponentBuilder component, ExtrasBinding extras) {
        this.component = component;
        this.extras = extras;
    }
}
