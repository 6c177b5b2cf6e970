// Stand-in for the UI toolkit's saveable state: the registry that rememberSaveable saves to, its entries, a holder of per-key state, and a popup's parameters.
package unnamed


/** SaveableStateRegistry: restored values by key, and the providers whose values a save collects. */
interface StateRegistry : SaveRegistry {
    fun saveAll(): Map<*, *>
    fun consumeRestored(key: String): Any?
    fun registerProvider(key: String, task: Function0<*>): RegistryEntry
}

interface RegistryEntry {
    fun unregister()
}

class RegistryEntryImpl(private val providers: MutableMap<String, MutableList<Function0<*>>>, private val key: String, private val task: Function0<*>) : RegistryEntry {
    override fun unregister() {
        val list = providers[key] ?: return
        list.remove(task)
        if (list.isEmpty()) providers.remove(key)
    }
}

class DefaultStateRegistry(restored: Map<*, *>?, private val canSave: Function1<Any?, *>) : StateRegistry {
    private val restored = HashMap<String, List<Any?>>().also { m -> restored?.forEach { (k, v) -> m[k as String] = v as List<Any?> } }
    private val providers = HashMap<String, MutableList<Function0<*>>>()

    override fun canBeSaved(value: Any?) = canSave.invoke(value) as Boolean

    override fun consumeRestored(key: String): Any? {
        val list = restored.remove(key) ?: return null
        if (list.size > 1) restored[key] = list.subList(1, list.size)
        return list.firstOrNull()
    }

    override fun registerProvider(key: String, task: Function0<*>): RegistryEntry {
        require(key.isNotBlank()) { "Registered key is empty or blank" }
        providers.getOrPut(key) { ArrayList() }.add(task)
        return RegistryEntryImpl(providers, key, task)
    }

    override fun saveAll(): Map<*, *> {
        val map = HashMap<String, List<Any?>>(restored)
        for ((key, list) in providers) {
            map[key] = list.map { task ->
                task.invoke().also { check(it == null || canBeSaved(it)) { "$it cannot be saved" } }
            }
        }
        return map
    }
}

/** The canBeSaved lambda of a nested registry (kind 15): asks the parent registry, if any. */
class RegistryLambda(private val parent: StateRegistry?, @JvmField val kind: Byte) : Function1<Any?, Boolean> {
    override fun invoke(value: Any?) = parent?.canBeSaved(value) ?: true
}

class RegistryConfig

object RegistryDefaults {
    @JvmField val DEFAULT = RegistryConfig()
}

/** An open-addressing set laid out in groups of eight control bytes (below 128: the slot holds a key). */
class HashSlotSet {
    @JvmField var elements = arrayOfNulls<Any?>(7)
    @JvmField var metadata = LongArray(2) { -0x7f7f7f7f7f7f7f80L }

    private fun control(i: Int) = (metadata[i shr 3] ushr ((i and 7) shl 3)).toInt() and 0xFF
    private fun setControl(i: Int, value: Int) {
        val shift = (i and 7) shl 3
        metadata[i shr 3] = metadata[i shr 3] and (0xFFL shl shift).inv() or (value.toLong() shl shift)
    }
    private fun indexOf(key: Any?) = elements.indices.firstOrNull { control(it) < 128 && elements[it] == key } ?: -1

    fun add(key: Any?): Boolean {
        if (indexOf(key) >= 0) return false
        val free = elements.indices.firstOrNull { control(it) >= 128 }
        if (free == null) {
            val old = elements
            elements = arrayOfNulls(old.size * 2 + 1)
            metadata = LongArray((elements.size + 8) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }
            old.forEach { add(it) }
            return add(key)
        }
        elements[free] = key
        setControl(free, 0)
        return true
    }

    fun remove(key: Any?): Boolean {
        val i = indexOf(key)
        if (i < 0) return false
        elements[i] = null
        setControl(i, 0xFE)
        return true
    }
}

/** SaveableStateHolder: composes content with the saved state of its key. */
interface SaveableStateHolder {
    fun provideState(key: Any?, content: Function2<Any?, Any?, Any?>, composer: ComposerScope, flags: Int)
}

/** The registry of each key's content. */
class RegistryEntries {
    private val map = HashMap<Any?, StateRegistry>()
    fun find(key: Any?) = map[key]
    fun put(key: Any?, registry: StateRegistry) {
        map[key] = registry
    }
}

class StateHolderImpl(private val savedStates: MutableMap<Any?, Map<*, *>>) : SaveableStateHolder {
    @JvmField val entries = RegistryEntries()
    @JvmField val createdKeys = HashSet<Any?>()

    override fun provideState(key: Any?, content: Function2<Any?, Any?, Any?>, composer: ComposerScope, flags: Int) {
        createdKeys.add(key)
        if (entries.find(key) == null) entries.put(key, DefaultStateRegistry(savedStates.remove(key), RegistryLambda(null, 15)))
        content.invoke(composer, flags and 14)
    }
}

/** The effect of a composed key (kind 27): while composed, it is not among the keys to forget on save. */
class KeyedLambda(private val owner: TrackedMap, private val key: Any?, @JvmField val kind: Byte) : Function1<Any?, DisposeHandle> {
    override fun invoke(scope: Any?): DisposeHandle {
        owner.keyStore.remove(key)
        return DisposeHandle { owner.keyStore.add(key) }
    }
}

/** Re-runs provideState with the same key, content and flags (kind 9). */
class RestartLambda(private val owner: TrackedMap, private val key: Any?, private val content: Function2<Any?, Any?, Any?>, private val flags: Int, @JvmField val kind: Byte) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = owner.provideState(key, content, composer as ComposerScope, flags or 1)
}

/** rememberSaveable's holder: registers a provider of the saved value under its key. */
class SaveableHolder(@JvmField var saver: StateSaver, @JvmField var registry: StateRegistry?, @JvmField var key: String, @JvmField var value: Any?, @JvmField var inputs: Array<Any?>) {
    @JvmField var entry: RegistryEntry? = null

    fun register() {
        val registry = registry ?: return
        val provider: () -> Any? = { saver.save(registry, value) }
        val saved = provider.invoke()
        require(saved == null || registry.canBeSaved(saved)) { "$saved cannot be saved" }
        entry = registry.registerProvider(key, provider)
    }
}

/** PopupProperties. */
class LayoutTarget

/** A popup's window: the parameters it was last given. */
class MiscTypeHolder {
    @JvmField var onDismissRequest: Function0<*>? = null
    @JvmField var properties: LayoutTarget? = null
    @JvmField var testTag: String? = null
    @JvmField var layoutDirection: DirectionMode? = null
    @JvmField var density: DensityScope? = null

    fun update(onDismissRequest: Function0<*>?, properties: LayoutTarget, testTag: String, layoutDirection: DirectionMode, density: DensityScope) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.testTag = testTag
        this.layoutDirection = layoutDirection
        this.density = density
    }
}
