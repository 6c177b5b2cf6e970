package unnamed;

public abstract class MainDispatchers {
   public static final DelayProvider mainDispatcher;

   static {
      int propertiesMarker = SystemProperties.marker;
      String property = null;

      // A SecurityException is treated as an unset property.
      try {
         property = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException e) {
      }

      DelayProvider provider;
      // The main dispatcher is only used when the property is set to true
      if (property != null ? !Boolean.parseBoolean(property) : true) {
         provider = FallbackExecutor.INSTANCE;
      } else {
         DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
         MainDispatcher main = MainDispatcherLoader.dispatcher;
         provider = main;
         MainDispatcher immediate = main.immediate;
         // Without a loaded main dispatcher, the fallback is used even when the property is set.
         if (provider == null) {
            provider = FallbackExecutor.INSTANCE;
         }
      }

      mainDispatcher = provider;
   }
}
