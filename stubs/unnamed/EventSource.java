// Stand-in for SLF4J's SubstituteLogger as the source that a queued logging event names (no members are called).
package unnamed;

public interface EventSource {
}
