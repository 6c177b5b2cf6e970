/*
 * Abstract base that adds only a no-argument constructor over AbstractBase.
 */
package unnamed;

public abstract class AbstractSupport extends AbstractBase {
  public AbstractSupport() {
  }
}
