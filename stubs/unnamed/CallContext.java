// Stand-in for the HTTP engine's config as the app's engine block receives it (the block sets nothing).
package unnamed;

public final class CallContext {
}
