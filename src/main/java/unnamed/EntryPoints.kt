// The app's DI entry points: what AppComponent is looked up as (EntryPoints.get / Casts.cast) from the application.
package unnamed

interface AppEntryPoint
interface StorageEntryPoint
interface SyncEntryPoint
interface UiEntryPoint
interface ServiceEntryPoint
