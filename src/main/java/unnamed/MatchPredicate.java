/*
 * Callback deciding a match from two counts and a returned value.
 */
package unnamed;

public interface MatchPredicate
{
	boolean matches(int nodeCount, int nodeRemaining, Object returnValue);
}
