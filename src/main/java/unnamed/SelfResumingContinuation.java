/*
 * A node whose resume ignores the density and the incoming parent data and returns the node
 * itself.
 */
package unnamed;

public final class SelfResumingContinuation extends NodeBase implements ParentDataProvider {
   public NodeValue first;
   public ChangeListener listener;
   public NodeValue second;

   @Override
   public final Object resume(DensityScope density, Object parentData) {
      return this;
   }
}
