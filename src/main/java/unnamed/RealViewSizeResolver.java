/*
 * Resolves a view's width and height, less padding, into Extent values, and suspends until a
 * pre-draw pass when they are not known yet. resolveSize tries the layout params first and the
 * measured size second for each axis. size returns that result at once when both axes resolve;
 * otherwise it waits on a CancellableWaiter fed by a pre-draw listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class RealViewSizeResolver implements SizeResolver {
   public final View view;

   public RealViewSizeResolver(View view) {
      this.view = view;
   }

   /**
    * WRAP_CONTENT gives an undefined dimension. Otherwise a positive layout size less padding
    * wins, then a positive measured size less padding, else null. For example, a width of 200 with
    * padding 16 + 16 gives 168 px, and MATCH_PARENT (-1) with a measured 300 gives 268.
    */
   public static Extent resolveDimension(int paramSize, int viewSize, int paddingSize) {
      // -2 is ViewGroup.LayoutParams.WRAP_CONTENT
      if (paramSize == -2) {
         return UndefinedDimension.INSTANCE;
      }
      int insetParamSize = paramSize - paddingSize;
      if (insetParamSize > 0) {
         if (insetParamSize > 0) {
            return new PixelDimension(insetParamSize);
         }
         Errors.illegalArgument("px must be > 0.");
         return null;
      }
      int insetViewSize = viewSize - paddingSize;
      if (insetViewSize > 0) {
         if (insetViewSize > 0) {
            return new PixelDimension(insetViewSize);
         }
         Errors.illegalArgument("px must be > 0.");
      }
      return null;
   }

   public final SizeResult resolveSize() {
      View view = this.view;
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // Missing layout params count as -1, so the measured size decides.
      int widthParam = layoutParams != null ? layoutParams.width : -1;
      int width = view.getWidth();
      int paddingLeft = view.getPaddingLeft();
      Extent dimension = resolveDimension(widthParam, width, view.getPaddingRight() + paddingLeft);
      // Height is resolved only after width succeeds; if either axis fails, the result is null.
      if (dimension != null) {
         ViewGroup.LayoutParams heightLayoutParams = view.getLayoutParams();
         int heightParam = heightLayoutParams != null ? heightLayoutParams.height : -1;
         int height = view.getHeight();
         int paddingTop = view.getPaddingTop();
         Extent heightDimension = resolveDimension(heightParam, height, view.getPaddingBottom() + paddingTop);
         if (heightDimension != null) {
            return new SizeResult(dimension, heightDimension);
         }
      }
      return null;
   }

   @Override
   public final Object size(kotlin.coroutines.Continuation continuation) {
      SizeResult result = resolveSize();
      if (result != null) {
         return result;
      }
      // The waiter is prepared before the listener is added, and the cancel callback gets the same
      // observer and listener.
      CancellableWaiter cont = new CancellableWaiter(1, Continuations.intercepted(continuation));
      cont.prepare();
      ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
      PreDrawCallback preDrawListener = new PreDrawCallback(this, viewTreeObserver, cont);
      viewTreeObserver.addOnPreDrawListener(preDrawListener);
      cont.onCancel(new CancelCallback(this, viewTreeObserver, preDrawListener, (byte) 3));
      return cont.result();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof RealViewSizeResolver) {
         RealViewSizeResolver resolver = (RealViewSizeResolver) other;
         if (ValueChecks.areEqual(this.view, resolver.view)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // subtractPadding is fixed at true, so equality and the hash depend only on the view.
      return this.view.hashCode() * 31 + Boolean.hashCode(true);
   }

   @Override
   public final String toString() {
      return "RealViewSizeResolver(view=" + this.view + ", subtractPadding=" + true + ')';
   }
}
