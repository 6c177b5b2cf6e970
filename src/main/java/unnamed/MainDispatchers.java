/*
 * Picks at class load the Delay implementation to expose: the default executor, unless the system
 * property kotlinx.coroutines.main.delay is true. In that case the main dispatcher is used if it
 * implements Delay.
 */
package unnamed;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class MainDispatchers {
   public static final Delay mainDispatcher;

   static {
      int propertiesMarker = SystemProperties.marker;
      String property = null;

      // If reading the property throws SecurityException, property stays null and the default
      // executor is chosen.
      try {
         property = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException e) {
      }

      Delay provider;
      // The main dispatcher is only used when the property is set to true
      if (property != null ? !Boolean.parseBoolean(property) : true) {
         provider = DefaultExecutor.INSTANCE;
      } else {
         Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
         MainCoroutineDispatcher main = MainDispatcherLoader.dispatcher;
         provider = main instanceof Delay ? (Delay) main : null;
         MainCoroutineDispatcher immediate = main.getImmediate();
         // Falls back when the main dispatcher does not implement Delay.
         if (provider == null) {
            provider = DefaultExecutor.INSTANCE;
         }
      }

      mainDispatcher = provider;
   }
}
