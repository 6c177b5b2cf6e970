/*
 * Two-valued choice, Restart or Reverse, with Restart as ordinal 0.
 */
package unnamed;

public enum RestartDirection {
    Restart,
    Reverse
}
