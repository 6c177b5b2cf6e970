/*
 * A singleton change operation: executing it takes the Function0 at argument slot 0 and registers
 * it with the remember tracker as a side effect. Its constructor values go unchanged to the base
 * class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChildRouteSpec extends ChangeOperation {
   public static final ChildRouteSpec INSTANCE = new ChildRouteSpec(0, 1, 5);

   @Override
   public final void execute(ArgumentContainer arguments, NodeApplier applier, SlotTableWriter writer, RememberTracker rememberTracker, OperationContext context) {
      rememberTracker.sideEffect((Function0)arguments.getObject(0));
   }

   public ChildRouteSpec(int first, int second, int third) {
      super(first, second, third);
   }
}
