// Stand-in for Ktor's HttpClientConfig as the app's client setup block receives it (the block sets nothing).
package unnamed;

public final class TreeModifier {
}
