/*
 * Supplies a fixed coroutine context through ContextProvider, keeping the HandleOwner beside it as
 * a public field; getContext reads only the context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextHolder implements ContextProvider {
   public final HandleOwner owner;
   public final CoroutineContext context;

   public ContextHolder(HandleOwner owner, CoroutineContext context) {
      this.owner = owner;
      this.context = context;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }
}
