// Stand-in for the values that a Matcher2 compares (no members are called).
package unnamed;

public interface MatchSubject {
}
