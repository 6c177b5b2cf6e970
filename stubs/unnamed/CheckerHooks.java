// Stand-in for kotlin-reflect's cached subtyping answer that a type checker may consult first (null when none).
package unnamed;

public interface CheckerHooks {
    Boolean cachedResult();
}
