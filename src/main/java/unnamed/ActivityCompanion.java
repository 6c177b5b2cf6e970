package unnamed;

/** Companion of {@code MainComposeActivity}. */
public final class ActivityCompanion {
}
