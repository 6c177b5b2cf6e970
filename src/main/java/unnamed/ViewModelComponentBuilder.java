package unnamed;

/**
 * The activity-retained component: it outlives a configuration change (ViewModelCreatorImpl keeps it) and
 * hands its view models the application's component.
 */
public final class ViewModelComponentBuilder {
    public final AppComponent appComponent;

    public ViewModelComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
