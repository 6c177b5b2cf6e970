package unnamed;

/**
 * Keeps the owner alongside the handle, but only the context handle is exposed.
 */
public final class ContextHolder implements ContextProvider {
   public final HandleOwner owner;
   public final ResourceHandle context;

   public ContextHolder(HandleOwner owner, ResourceHandle context) {
      this.owner = owner;
      this.context = context;
   }

   @Override
   public final ResourceHandle getContext() {
      return this.context;
   }
}
