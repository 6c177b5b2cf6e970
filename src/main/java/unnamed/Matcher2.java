/*
 * Test that decides whether two MatchSubject values match each other.
 */
package unnamed;

public interface Matcher2 {
    boolean matches(MatchSubject first, MatchSubject second);
}
