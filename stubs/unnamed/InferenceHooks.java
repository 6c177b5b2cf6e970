// Stand-in for kotlin-reflect's type variable marks of a constraint walk: whether a variable was already visited.
package unnamed;

public interface InferenceHooks {
    void markVisited(InferenceVariable variable, boolean visited);

    boolean isVisited(InferenceVariable variable);
}
