/*
 * Declares a sheet that exposes its state, can refresh, and can be dismissed.
 */
package unnamed;

public interface DismissibleSheet {
   void dismiss();

   SheetState getState();

   void refresh();

   boolean isDismissible();
}
