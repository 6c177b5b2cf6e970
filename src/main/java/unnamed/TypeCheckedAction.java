/*
 * Accepts a wrapped PrimaryTarget or SecondaryTarget without action and reports any other target
 * through Errors.failUnexpected.
 */
package unnamed;

public final class TypeCheckedAction
    implements Verifiable {

  public final CheckTarget target;

  public TypeCheckedAction(CheckTarget target) {
    this.target = target;
  }

  @Override
  public final void verifyTarget() {
    CheckTarget target = this.target;
    if (target instanceof PrimaryTarget) {
      return;
    }
    if (target instanceof SecondaryTarget) {
      return;
    }
    Errors.failUnexpected();
  }
}
