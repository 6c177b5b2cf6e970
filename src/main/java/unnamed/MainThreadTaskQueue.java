/*
 * Requires the caller to run on the main looper's thread and reports an illegal-state failure
 * otherwise; with no pending tasks it simply returns.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadTaskQueue {
   public final HashSet pendingTasks = new HashSet<>();

   public final void runOnMainThread() {
      // The main thread is looked up once and cached in a shared holder for later calls.
      if (MainThreadHolder.mainThread == null) {
         MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
      }
      if (Thread.currentThread() == MainThreadHolder.mainThread) {
         Iterator iterator = pendingTasks.iterator();
         if (!iterator.hasNext()) {
            return;
         }
         iterator.next().getClass();
         Errors.unsupported();
         return;
      }
      Failures.illegalState("Must be called on the Main thread.");
   }
}
