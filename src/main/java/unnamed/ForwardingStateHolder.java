/*
 * Exposes one StateStore as both the reader and the source of the base holder, so both getters
 * return the same object.
 */
package unnamed;

public final class ForwardingStateHolder extends StateHolderBase {
   public final StateStore store;

   public ForwardingStateHolder(StateStore store) {
      this.store = store;
   }

   @Override
   public final StateReader getReader() {
      return this.store;
   }

   @Override
   public final StateSource getSource() {
      return this.store;
   }
}
