/*
 * Mutable holder for one float scale that callers read and overwrite directly.
 */
package unnamed;

public final class ScaleHolder {
   public float scale;
}
