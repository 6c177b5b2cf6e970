package unnamed;

/**
 * The composition key of the activity's view-model lookup (MainComposeActivity.hostState: a
 * Function1 from a view model's class to its instance), which the screens read.
 */
public final class ViewModelKeys {
    public static final LocalKey key = new LocalKey(() -> {
        throw new IllegalStateException("No view model host is provided");
    });

    /** The creation extras' key of an assisted view model's creation callback (Hilt's CREATION_CALLBACK_KEY). */
    public static final Object CREATION_CALLBACK = new Object();
}
