/*
 * Keeps one back-invoked callback registered with a platform dispatcher only while enabled. The
 * registered flag ensures repeated enables do not register twice and repeated disables do not
 * unregister a callback that is not registered; setEnabled and disable both go through
 * updateRegistration.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackRegistration extends BackCallbackBase {
   public boolean registered;
   public final OnBackInvokedDispatcher dispatcher;
   public final int priority;
   public final OnBackInvokedCallback callback;

   public BackCallbackRegistration(OnBackInvokedDispatcher dispatcher, int priority) {
      this.dispatcher = dispatcher;
      this.priority = priority;
      // API 33 gets a different callback implementation than later versions
      this.callback = (OnBackInvokedCallback)(Build.VERSION.SDK_INT == 33 ? new SimpleBackCallback(this, (byte)1) : new AnimatedBackCallback(this));
   }

   /**
    * Calls the dispatcher only when the wanted state differs from registered; the priority is the
    * one fixed at construction.
    */
   public final void updateRegistration(boolean enabled) {
      if (enabled) {
         if (!this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
            this.registered = true;
         }
      } else if (this.registered) {
         this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
         this.registered = false;
      }

   }

   @Override
   public final void setEnabled(boolean value) {
      this.updateRegistration(value);
   }

   @Override
   public final void disable() {
      this.updateRegistration(false);
   }
}
