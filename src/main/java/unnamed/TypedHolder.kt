package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.os.Looper
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Choreographer
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.AbsSeekBar
import android.widget.EditText
import java.util.ArrayDeque
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * One holder for many unrelated roles: the constructor fixes kind and decides what the untyped
 * target and extra slots hold. Each method casts those slots to the types its own role expects.
 * Calling it on a holder built for another role fails with a ClassCastException.
 */
open class TypedHolder : DescriptorVisitor<Any?, Unit>, AnnotationLoader<DeserializedAnnotation>,
    AnnotationAndConstantLoader<DeserializedAnnotation, ConstantValue>, EntryStore, ParametrizedCache,
    EntryFinder, IdGenerator {

    /**
     * Fixed at construction. It selects the branches taken in toString and loadFromAttributes.
     */
    val kind: Byte
    var target: Any? = null
    var extra: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
        // Choreographer.getInstance is per thread and throws on a thread without a Looper, so kind
        // 6 must be built on a looper thread.
        when (kind.toInt()) {
            6 -> {
                target = Choreographer.getInstance()
                extra = Looper.myLooper()
            }

            26 -> {
                target = FlagCell(true)
                extra = FlagCell(true)
            }

            27 -> {
                target = ArrayList<Any?>()
                // Kind 27 pairs a value list in target with a float array in extra, indexed the
                // same way. The five NaN slots are only starting capacity; addValue overwrites
                // them in order.
                extra = FloatArray(5) { Float.NaN }
            }

            else -> {
                // Default: prefix-to-URI bindings in target, with a stack of entries that record
                // the bindings replaced, used by declarePrefix.
                this.target = HashMap<String, String>()
                this.extra = ArrayDeque<NamespaceEntry>()
            }
        }
    }

    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.target = value
    }

    constructor(target: Any?, extra: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    constructor(source: EntrySource) {
        kind = 15
        this.target = source
        this.extra = EntryCache()
    }

    constructor(module: ModuleDescriptor, notFoundClasses: CompositeHolder, extensions: SerializerExtensions) {
        kind = 7
        this.target = extensions
        // Kind 7 loads annotations, while the nested kind 8 holder in extra holds the module and
        // not-found classes that the actual deserialization needs.
        this.extra = TypedHolder(module, notFoundClasses)
    }

    constructor(settings: SettingsSource) {
        kind = 23
        this.target = settings
        this.extra = LocalDateTimeValue.build(DefaultFormatLambda(8.toByte()))
    }

    /**
     * Both slots stay null here, and the flag is not stored.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    constructor(container: DeclarationContainer) {
        kind = 21
        this.target = container
        // The same container goes in both slots because visitFunctionDescriptor reads target and
        // visitPropertyDescriptor reads extra.
        this.extra = container
    }

    /**
     * Kind 17 keeps two change lists, each starting with capacity 16. Only the source's target
     * list is copied, and every change is copied as a new TextChange, so editing one holder's
     * changes never alters the other's.
     */
    constructor(source: TypedHolder?) {
        kind = 17
        this.target = ItemVector(0, arrayOfNulls<TextChange>(16))
        this.extra = ItemVector(0, arrayOfNulls<TextChange>(16))
        if (source != null) {
            val sourceChanges = source.target as ItemVector?
            if (sourceChanges != null) {
                val items = sourceChanges.items
                val size = sourceChanges.size
                for (i in 0..<size) {
                    val change = items[i] as TextChange
                    (this.target as ItemVector).add(
                        TextChange(
                            change.isReplacement,
                            change.start,
                            change.end,
                            change.originalStart,
                            change.originalEnd
                        )
                    )
                }
            }
        }
    }

    constructor(accessor: IntFieldAccessor, flag: FlagField) {
        kind = 13
        this.target = accessor
        this.extra = flag
        // getValue compares the extracted bits with value, so only a one-bit field with value 1
        // reads as a plain boolean.
        if (flag.bitWidth != 1 || flag.value != 1) {
            throw IllegalArgumentException(
                "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but $flag was passed"
            )
        }
    }

    constructor(loaderContext: LoaderContext) {
        kind = 5
        this.target = loaderContext
        // If hardware bitmaps are blocked, they are never allowed. SDK 26 and 27 get a variant
        // policy; every other SDK gets one that always allows them.
        this.extra = if (HardwareBitmapSupport.isBlocked) {
            FixedHardwarePolicy(false)
        } else {
            val sdk = Build.VERSION.SDK_INT
            if (sdk != 26 && sdk != 27) FixedHardwarePolicy(true) else VariantPolicy(9.toByte())
        }
    }

    constructor(module: ModuleDescriptor, notFoundClasses: CompositeHolder) {
        kind = 8
        this.target = module
        this.extra = notFoundClasses
    }

    constructor(name: String, values: Set<*>?) {
        kind = 24
        this.target = name
        this.extra = values
    }

    constructor(editText: EditText, kind: Byte) {
        this.kind = kind
        // Kind 29 attaches the emoji watcher directly. Any other kind wraps a kind 29 holder in
        // extra, and setEnabled and wrapInputConnection reach the EditText and watcher through
        // that holder.
        when (kind.toInt()) {
            29 -> {
                this.target = editText
                val watcher = EmojiWatcher(editText)
                this.extra = watcher
                editText.addTextChangedListener(watcher)
                // Double-checked under the shared lock, so only one factory is ever created and
                // published. The watcher class is loaded without running its static initializer.
                // If it cannot be found, the factory is still installed.
                if (EditableFactory.instance == null) {
                    synchronized(EditableFactory.lock) {
                        if (EditableFactory.instance == null) {
                            val factory = EditableFactory()
                            try {
                                EditableFactory.watcherClass = Class.forName(
                                    "android.text.DynamicLayout\$ChangeWatcher",
                                    false,
                                    EditableFactory::class.java.classLoader
                                )
                            } catch (e: Throwable) {
                                // the watcher class is optional
                            }
                            EditableFactory.instance = factory
                        }
                    }
                }
                editText.setEditableFactory(EditableFactory.instance)
            }

            else -> {
                this.target = editText
                this.extra = TypedHolder(editText, 29.toByte())
            }
        }
    }

    constructor(view: View) {
        kind = 0
        this.target = view
        // The manager is created on first read and the lazy value is unsynchronized, so it must
        // only be read from one thread.
        this.extra = lazy(LazyThreadSafetyMode.NONE, InputMethodManagerInitializer(this, 0.toByte()))
    }

    constructor(owner: StateOwner, map: HashMap<*, *>, otherMap: HashMap<*, *>) {
        kind = 3
        this.target = owner
        this.extra = map
    }

    constructor(factory: SerializerFactory) {
        kind = 19
        this.target = factory
        this.extra = ConcurrentHashMap<Class<*>, ParametrizedCacheEntry>()
    }

    constructor(contentType: ContentType) {
        kind = 20
        this.extra = contentType
        this.target = lazy(ContentTypeLambda(contentType, 17.toByte()))
    }

    constructor(delegate: CompatDelegate, callbacks: CompositeHolder) {
        kind = 9
        this.extra = delegate
        this.target = callbacks
    }

    final override fun toString(): String {
        return when (kind.toInt()) {
            25 -> {
                "ObservableProperty(value=${target})"
            }

            17 -> {

                // Lists each change as original range -> current range, e.g.
                // "ChangeList(changes=[(0,3)->(0,5), (7,7)->(9,10)])", with a separator only
                // between entries.
                buildString {

                    append("ChangeList(changes=[")

                    val changes = target as ItemVector
                    val items = changes.items
                    val size = changes.size
                    for (i in 0..<size) {
                        val change = items[i] as TextChange

                        val entry = (
                                "(${change.originalStart},${change.originalEnd})->(${change.start},${change.end})"
                                )

                        this.append(entry)
                        if (i < (target as ItemVector).size - 1) append(", ")

                    }

                    append("])")

                }
            }

            else -> super.toString()
        }
    }

    companion object {
        /** Coil's check of a cached bitmap's config: a hardware bitmap only where the request allows hardware bitmaps. */
        @JvmStatic
        fun isBitmapConfigAllowed(request: LoadRequest, config: android.graphics.Bitmap.Config): Boolean =
            android.os.Build.VERSION.SDK_INT < 26 || config != android.graphics.Bitmap.Config.HARDWARE ||
                request.extras[ImageExtras.allowHardware] != false

        @JvmField
        val DRAWABLE_ATTRS = intArrayOf(
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
        )

        @JvmField
        val Entry = NamespaceEntry("", null)

        @JvmStatic
        fun allowsConfig(request: ImageRequest, config: Bitmap.Config): Boolean {
            // Only HARDWARE is gated by the request's allowHardware extra; every other config
            // passes.
            if (config == Bitmap.Config.HARDWARE) {
                if (!(ExtrasLookup.requestValue(request, ImageExtras.allowHardware) as Boolean)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun findScope(request: ImageRequest): Scope? {
            var context: Context = request.context
            // Walks the ContextWrapper chain until a ScopeOwner is found. The first context that
            // is neither gives null.
            while (context !is ScopeOwner) {
                if (context !is ContextWrapper) {
                    return null
                }
                context = context.baseContext
            }
            return context.scope()
        }
    }

    fun clearChanges() {
        (target as ItemVector).clear()
    }

    open fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {

        when (kind.toInt()) {
            1 -> {

                val seekbar = target as AbsSeekBar
                val a = TintedAttributes.obtain(
                    seekbar.context,
                    attrs,
                    DRAWABLE_ATTRS,
                    defStyleAttr
                )

                var drawable = a.drawableAt(0)
                if (drawable != null) {

                    // Animation frames are rebuilt one by one, since each frame must be tiled and
                    // clipped. Level 10000 is the ClipDrawable maximum, so every frame is drawn
                    // unclipped.
                    if (drawable is AnimationDrawable) {

                        val frameCount = drawable.numberOfFrames
                        val newDrawable = AnimationDrawable()
                        newDrawable.isOneShot = drawable.isOneShot

                        for (i in 0..<frameCount) {
                            val frame =
                                tileify(drawable.getFrame(i), true)!!
                            frame.level = 10000
                            newDrawable.addFrame(frame, drawable.getDuration(i))
                        }

                        newDrawable.setLevel(10000)
                        drawable = newDrawable

                    }

                    seekbar.indeterminateDrawable = drawable

                }

                val progressDrawable = a.drawableAt(1)
                if (progressDrawable != null) {
                    val tiled =
                        tileify(progressDrawable, false)
                    seekbar.setProgressDrawable(tiled)
                }

                a.recycle()

            }

            else -> {

                val editText = target as EditText
                val a = editText.context.obtainStyledAttributes(
                    attrs,
                    StyleableAttrs.editText,
                    defStyleAttr,
                    0
                )

                // A missing attribute counts as true. The array is recycled in finally even if the
                // read throws.
                val allCaps = try {
                    if (a.hasValue(14)) a.getBoolean(14, true)
                    else true
                } finally {
                    a.recycle()
                }

                setEnabled(allCaps)
            }
        }
    }

    fun obtainInputMethodManager(): InputMethodManager {
        var manager = extra as InputMethodManager?
        if (manager == null) {
            manager = (target as View).context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            extra = manager
        }
        return manager
    }

    open fun reset() {}

    final override fun loadFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<DeserializedAnnotation> {
        return deserializeAnnotations(proto.fieldAnnotations, null, container.nameResolver as NameResolver)
    }

    final override fun visitValueParameterDescriptor(descriptor: ValueParameterDescriptor, data: Unit): Any? {
        return null
    }

    final override fun loadOptionalParameterAnnotations(
        container: ProtoContainer,
        callable: ProtoMessage,
        kind: Int,
        index: Int,
        parameter: ValueParameterProto?
    ): List<DeserializedAnnotation> {
        var list: List<DeserializedAnnotation>? = null
        // Kind 0 is rejected before any lookup. A null parameter yields an empty list, not an
        // error.
        if (kind == 0) throw NullPointerException()
        if (parameter != null) {
            list = loadValueParameterAnnotations(container, callable, kind, index, parameter)
        }
        if (list == null) {
            return emptyList()
        }
        return list
    }

    final override fun loadAnnotationDefaultValue(
        container: ProtoContainer,
        proto: PropertyProto,
        expectedType: DescriptorType
    ): ConstantValue? {
        return null
    }

    fun matchesType(value: ConstantValue, expectedType: DescriptorType, proto: ArgumentValueProto): Boolean {
        val module = target as ModuleDescriptor
        // CLASS matches when the expected classifier is not a class or is KClass. ARRAY needs the
        // same element count as the proto, and each element must match the array's element type
        // recursively. A count mismatch is reported and then gives false. Every other type needs
        // exact type equality.
        when (proto.type) {
            ArgumentType.CLASS -> {
                val classifier = expectedType.getTypeConstructor().getDeclarationDescriptor()
                val descriptor = classifier as? ClassNode ?: return true
                if (BuiltInChecks.isClassWithName(descriptor, BuiltInNames.kClass)) {
                    return true
                }
                return false
            }

            ArgumentType.ARRAY -> {
                if (value is ArrayConstant) {
                    val elements = value.elements as List<*>
                    if (elements.size == proto.arrayElements.size) {
                        val elementType = module.getBuiltIns().getArrayElementTypeOrNull(expectedType)
                        if (elementType != null) {
                            return elements.indices.all { index ->
                                matchesType(
                                    elements[index] as ConstantValue,
                                    elementType,
                                    proto.arrayElements[index] as ArgumentValueProto
                                )
                            }
                        }
                        return false
                    }
                }
                Failures.mismatch(
                    value,
                    "Deserialized ArrayValue should have the same number of elements as the original array value: "
                )
                return false
            }

            else -> return value.getType(module) == expectedType
        }
    }

    final override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<DeserializedAnnotation> {
        return deserializeAnnotations(
            proto.annotations,
            proto.getExtension((target as SerializerExtensions).enumEntryAnnotation) as List<*>?,
            container.nameResolver as NameResolver
        )
    }

    fun accepts(contentType: ContentType): Boolean {
        if (contentType.matches(extra as ContentType)) {
            return true
        }
        // If the types do not match, the lazy string is compared with the MIME type, ignoring
        // case. A null lazy value never matches.
        val value = (target as Lazy<*>).value as String? ?: return false
        return contentType.mimeType.equals(value, ignoreCase = true)
    }

    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        // Null, number key listeners and already-wrapped listeners are returned unchanged, so
        // wrappers are never stacked.
        if (listener !is NumberKeyListener) {
            if (listener is WrappedKeyListener) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return WrappedKeyListener(listener)
        }
        return listener
    }

    fun onPrepareActionMode(mode: SupportActionMode, menu: SupportMenu): Boolean {
        val subDecor = (extra as CompatDelegate).subDecor
        subDecor.requestApplyInsets()
        val callbacks = target as CompositeHolder
        val callback = callbacks.callback as ActionMode.Callback
        val wrappedMode = callbacks.wrapMode(mode)
        val menus = callbacks.menus as SimpleMap
        // One adapter is cached per menu, so repeated prepare calls hand the callback the same
        // wrapper.
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuAdapter(callbacks.context as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    final override suspend fun entries(key: EntryKey): Any? {
        val cache = extra as EntryCache
        // containsKey rather than a null check, so a key whose loaded value is null is not
        // reloaded on every call.
        if (!cache.backing.containsKey(key)) {
            val source = target as EntrySource
            cache.put(key, source.load(key))
        }
        return cache.getValue(key)
    }

    /**
     * The query is read as a UTC local time. Any parse or conversion failure returns -1.
     */
    fun parseToEpoch(query: String): Long {
        return try {
            val dateTime = (extra as DateFormatSpec).parse(query) as LocalDateTimeValue
            DateTimes.toInstant(dateTime, TimeZones.UTC).epochValue
        } catch (e: Exception) {
            -1L
        }
    }

    fun buildOptions(request: ImageRequest, size: ImageSize): ImageOptions {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val storage = request.storage
        val memoryCachePolicy = request.memoryCachePolicy
        val diskCachePolicy = request.diskCachePolicy
        val networkCachePolicy = request.networkCachePolicy
        val configKey = ImageExtras.bitmapConfig
        var config = ExtrasLookup.requestValue(request, configKey) as Bitmap.Config?
        val lowMemoryKey = ImageExtras.lowMemory
        val lowMemory = ExtrasLookup.requestValue(request, lowMemoryKey) as Boolean
        val transformationsKey = RequestExtras.transformations
        // When transformations are present, the requested config must be in the supported set;
        // otherwise any config is kept.
        val configSupported = if ((ExtrasLookup.requestValue(request, transformationsKey) as List<*>).isNotEmpty()) {
            (ExtrasLookup.requestValue(request, configKey) as Bitmap.Config?) in BitmapConfigs.supported
        } else {
            true
        }
        // HARDWARE is unusable when the request forbids it or the policy rejects it for this size.
        // Either case falls back to ARGB_8888.
        val hardwareUsable = !(
                (ExtrasLookup.requestValue(request, configKey) as Bitmap.Config?) == Bitmap.Config.HARDWARE &&
                        (!allowsConfig(request, ExtrasLookup.requestValue(request, configKey) as Bitmap.Config) ||
                                !(extra as HardwarePolicy).allowsHardware(size))
                )
        if (!configSupported || !hardwareUsable) {
            config = Bitmap.Config.ARGB_8888
        }
        // Low memory mode is kept only with no transformations and a config other than ALPHA_8.
        val useLowMemory = lowMemory &&
                (ExtrasLookup.requestValue(request, transformationsKey) as List<*>).isEmpty() &&
                config != Bitmap.Config.ALPHA_8
        // Request extras are added after defaults, so they override defaults with the same key.
        val extras = LinkedHashMap(request.defaults.extras.values + request.extras.values)
        // The key is written only when the resolved config differs from the request's. A null
        // config removes the key.
        if (config != ExtrasLookup.requestValue(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                extras[configKey] = config
            } else {
                extras.remove(configKey)
            }
        }
        if (useLowMemory != ExtrasLookup.requestValue(request, lowMemoryKey) as Boolean) {
            extras[lowMemoryKey] = useLowMemory
        }
        val extrasMap = ExtrasMap(MapUtils.toImmutableMap(extras))
        return ImageOptions(
            context,
            size,
            scale,
            precision,
            storage,
            memoryCachePolicy,
            diskCachePolicy,
            networkCachePolicy,
            extrasMap
        )
    }

    /**
     * HARDWARE is downgraded to ARGB_8888 when the policy disallows it at this moment. The same
     * options instance is returned when nothing changed.
     */
    fun adjustOptions(options: ImageOptions): ImageOptions {
        var extras = options.extras
        val configKey = ImageExtras.bitmapConfig
        val changed: Boolean
        if (ExtrasLookup.optionsValue(options, configKey) as Bitmap.Config? == Bitmap.Config.HARDWARE &&
            !(extra as HardwarePolicy).allowsHardwareNow()
        ) {
            val map = LinkedHashMap(extras.values)
            val config = Bitmap.Config.ARGB_8888
            if (config != null) {
                map[configKey] = config
            } else {
                map.remove(configKey)
            }
            extras = ExtrasMap(MapUtils.toImmutableMap(map))
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            return ImageOptions(
                options.context,
                options.size,
                options.scale,
                options.precision,
                options.storage,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                options.networkCachePolicy,
                extras
            )
        }
        return options
    }

    final override fun loadPropertyConstant(
        container: ProtoContainer,
        proto: PropertyProto,
        expectedType: DescriptorType
    ): ConstantValue? {
        val value = ProtoExtensions.getExtensionOrNull(
            proto,
            (target as SerializerExtensions).compileTimeValue
        ) as ArgumentValueProto? ?: return null
        return (extra as TypedHolder).resolveValue(expectedType, value, container.nameResolver as NameResolver)
    }

    /**
     * The float array grows to list size + 2 when the list outgrows it. For example, the 6th add
     * turns 5 slots into 8, and the new slots are zero-filled. The token then goes at the index of
     * the value just added.
     */
    fun addValue(iNTERFACE: Any?, token: Float) {
        (target as ArrayList<Any?>).apply {
            add(iNTERFACE)
            if ((extra as FloatArray).size < size) {
                extra = Arrays.copyOf(
                    (extra as FloatArray),
                    size + 2
                )
            }
            (extra as FloatArray)[size - 1] = token
        }
    }

    fun getClipboardManager(): ClipboardManager {
        var manager = extra as ClipboardManager?
        if (manager == null) {
            manager = (target as Context).getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            extra = manager
        }
        return manager
    }

    fun wrapInputConnection(
        inputConnection: InputConnection?,
        editorInfo: EditorInfo?
    ): WrappedInputConnection? {
        // Null stays null and an already-wrapped connection is returned as is, so connections are
        // not double wrapped.
        return if (inputConnection == null) null
        else if (inputConnection is WrappedInputConnection) inputConnection
        else WrappedInputConnection(
            editorInfo,
            inputConnection,
            ((extra as TypedHolder).target as EditText)
        )
    }

    fun setEnabled(allCaps: Boolean) {

        val watcher = (extra as TypedHolder).extra as EmojiWatcher
        // Acts only on a change of state. The watcher's init callbacks are gathered first and
        // removed afterwards, so the registry set is not modified while it is iterated. All of
        // this happens under its write lock. On enable, the text is reprocessed with the current
        // load state.
        if (watcher.enabled != allCaps) {
            if (watcher.initCallback != null) {
                val registry = EmojiRegistry.get()
                val callback = watcher.initCallback
                val callbacks = registry.initCallbacks
                Checks.notNull(callback, "initCallback cannot be null")
                val lock = registry.lock
                lock.writeLock().lock()
                try {
                    val matching = ArrayList<CallbackEntry>()
                    val iterator = CallbackSetIterator(callbacks)
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as CallbackEntry
                        if (entry.callback === callback) {
                            matching.add(entry)
                        }
                    }
                    for (entry in matching) {
                        callbacks.remove(entry)
                    }
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = allCaps
            if (allCaps) {
                EmojiWatcher.process(watcher.editText, EmojiRegistry.get().loadState())
            }
        }

    }

    final override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callable: ProtoMessage,
        kind: Int,
        index: Int,
        proto: ValueParameterProto
    ): List<DeserializedAnnotation> {
        if (kind == 0) throw NullPointerException()
        return deserializeAnnotations(
            proto.annotations,
            proto.getExtension((target as SerializerExtensions).parameterAnnotation) as List<*>?,
            container.nameResolver as NameResolver
        )
    }

    final override fun get(key: KClass<Any>, types: ArrayList<KType>): Result<TypeSerializer?> {
        val entries = extra as ConcurrentHashMap<Class<*>, ParametrizedCacheEntry>
        // Cached per class, then per list of wrapped type arguments. A failed create is also
        // cached as a Result, so it is not retried.
        val entry = entries.getOrPut(key.java) { ParametrizedCacheEntry() }
        val wrappedTypes = types.map { TypeKeyWrapper(it) }
        return entry.serializers.getOrPut(wrappedTypes) {
            runCatching {
                (target as SerializerFactory).create(key, types) as TypeSerializer?
            }
        }
    }

    final override suspend fun addEntry(key: EntryKey, entry: StoredEntry) {
        val source = target as EntrySource
        // After writing, the key is reloaded from the source, so the cache holds the source's view
        // and not just the added entry.
        source.add(key, entry)
        val cache = extra as EntryCache
        cache.put(key, source.load(key))
    }

    final override fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptor, data: Unit): Any? {
        return null
    }

    final override fun visitPackageViewDescriptor(descriptor: PackageViewDescriptor, data: Unit): Any? {
        return null
    }

    /**
     * failedCommand tracks the command being applied when an exception escapes. Commands applied
     * before it stay applied, and the message reports the buffer as left at that point.
     */
    fun applyCommands(commands: List<EditCommand>): EditorValue {

        var failedCommand: EditCommand? = null

        try {
            val size = commands.size
            failedCommand = null
            for (i in 0..<size) {
                failedCommand = commands[i]
                failedCommand.apply(extra as EditingBuffer)
            }
        } catch (t: Exception) {
            val builder = StringBuilder()
            val length = (extra as EditingBuffer).text.length()
            val composition = (extra as EditingBuffer).composition()
            val buffer = extra as EditingBuffer
            val selection = TextSpans.of(buffer.selectionStart, buffer.selectionEnd).toString()
            builder.append(
                "Error while applying EditCommand batch to buffer (length=$length, composition=$composition, selection=$selection):"
            )
            builder.append('\n')
            commands.joinTo(builder, "\n", transform = BoundLambda(failedCommand, this))
            throw RuntimeException(builder.toString(), t)
        }

        val buffer = extra as EditingBuffer

        val text = buffer.text.toString()
        val title = StyledText(text)
        val range = TextSpans.of(buffer.selectionStart, buffer.selectionEnd)
        // The previous value's selection direction is kept. If it was reversed, the new range is
        // returned with max first.
        val selection = range.takeUnless { (target as EditorValue).selection.reversed }
            ?: TextSpans.of(range.max, range.min)
        val composition = buffer.composition()

        // The result becomes the previous value that the next call reads the direction from.
        return EditorValue(title, selection, composition).also { target = it }

    }

    final override fun visitTypeParameterDescriptor(descriptor: TypeParameterDescriptor, data: Unit): Any? {
        return null
    }

    override fun visitConstructorDescriptor(descriptor: ConstructorDescriptor, data: Unit): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    /**
     * Constructors, getters and setters all delegate here, so each one becomes a FunctionRef on
     * the container in target.
     */
    final override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: Unit): Any? {
        return FunctionRef(
            target as DeclarationContainer,
            descriptor
        )
    }

    final override fun visitTypeAliasDescriptor(descriptor: TypeAliasDescriptor, data: Unit): Any? {
        return null
    }

    final override fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptor, data: Unit): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    final override fun visitReceiverParameterDescriptor(descriptor: ReceiverParameterDescriptor, data: Unit): Any? {
        return null
    }

    final override fun loadCallableAnnotations(
        container: ProtoContainer,
        proto: ProtoMessage,
        kind: Int
    ): List<DeserializedAnnotation> {
        val extensions = target as SerializerExtensions
        val nameResolver = container.nameResolver as NameResolver
        if (kind == 0) throw NullPointerException()
        if (proto is ConstructorProto) {
            return deserializeAnnotations(
                proto.annotations,
                proto.getExtension(extensions.constructorAnnotation) as List<*>?,
                nameResolver
            )
        }
        if (proto is Ordering) {
            return deserializeAnnotations(
                proto.annotations,
                proto.getExtension(extensions.functionAnnotation) as List<*>?,
                nameResolver
            )
        }
        if (proto is PropertyProto) {
            // For a property proto, the kind's ordinal 1, 2 or 3 selects the property, getter or
            // setter annotations; any other ordinal throws.
            return when (OutlineHelpers.ordinalOf(kind)) {
                1 -> deserializeAnnotations(
                    proto.annotations,
                    proto.getExtension(extensions.propertyAnnotation) as List<*>?,
                    nameResolver
                )

                2 -> deserializeAnnotations(
                    proto.getterAnnotations,
                    proto.getExtension(extensions.propertyGetterAnnotation) as List<*>?,
                    nameResolver
                )

                3 -> deserializeAnnotations(
                    proto.setterAnnotations,
                    proto.getExtension(extensions.propertySetterAnnotation) as List<*>?,
                    nameResolver
                )

                else -> error("Unsupported callable kind with property proto")
            }
        }
        MessageErrors.unknown(proto, "Unknown message: ")
    }

    final override fun loadExtensionReceiverAnnotations(
        container: ProtoContainer,
        proto: ProtoMessage,
        kind: Int
    ): List<DeserializedAnnotation> {
        val nameResolver = container.nameResolver as NameResolver
        if (kind == 0) throw NullPointerException()

        when (proto) {
            is Ordering -> {
                return deserializeAnnotations(
                    proto.receiverAnnotations,
                    null,
                    nameResolver
                )
            }

            is PropertyProto -> {
                when (OutlineHelpers.ordinalOf(kind)) {
                    1,
                    2,
                    3 -> {
                        return deserializeAnnotations(
                            proto.receiverAnnotations,
                            null,
                            nameResolver
                        )
                    }

                    else -> {

                        val kindName = when (kind) {
                            1 -> "FUNCTION"
                            2 -> "PROPERTY"
                            3 -> "PROPERTY_GETTER"
                            4 -> "PROPERTY_SETTER"
                            else -> "null"
                        }

                        throw IllegalStateException(
                            "Unsupported callable kind with property proto for receiver annotations: $kindName"
                        )

                    }
                }
            }

            else -> {
                MessageErrors.unknown(proto, "Unknown message: ")
            }
        }
    }

    /**
     * "xmlns" binds the default (empty) prefix, and "xmlns:svg" binds "svg". All other attributes
     * are skipped.
     */
    fun declareNamespaces(attributes: NodeAttributes) {
        val iterator = NodeAttributesIterator(attributes)
        while (iterator.hasNext()) {

            val attribute = iterator.next() as NodeAttribute

            val name = attribute.key
            val prefix = when {
                name == "xmlns" -> ""
                name.startsWith("xmlns:") -> name.substring(6)
                else -> null
            } ?: continue

            val uri = NodeAttributes.normalize(attribute.value)
            declarePrefix(
                prefix,
                uri
            )

        }
    }

    /** Kind 23: the app's dates, now as the services store them and a stored date as the list shows it. */
    override fun generate(): String = formatNow()

    override fun display(date: String): String = formatForDisplay(date)

    fun formatNow(): String {

        val now = Clocks.system.now()
        val dateTime = DateTimes.toLocalDateTime(
            now,
            TimeZones.UTC
        )

        val format = extra as DateFormatSpec
        val formatted = format.format(
            dateTime
        )

        // Every space is removed from the formatted text, including ones between fields.
        return formatted.replace(" ", "")

    }

    fun resolveValue(expectedType: DescriptorType?, proto: ArgumentValueProto, nameResolver: NameResolver): ConstantValue {

        // The unsigned flag picks unsigned wrappers for BYTE, SHORT, INT and LONG; CHAR has none.
        // Narrow types are truncated from the long value, e.g. 300 as BYTE gives 44.
        val unsigned = ProtoFlags.IS_UNSIGNED.get(proto.flags)

        return when (proto.type) {
            ArgumentType.BYTE -> {
                val value = proto.intValue.toInt().toByte()
                if (unsigned) UnsignedValue(value) else ByteValue(value)
            }

            ArgumentType.CHAR -> {
                val value = proto.intValue.toInt().toChar()
                CharValue(value)
            }

            ArgumentType.SHORT -> {
                val value = proto.intValue.toInt().toShort()
                if (unsigned) UnsignedValue(value) else ShortValue(value)
            }

            ArgumentType.INT -> {
                val value = proto.intValue.toInt()
                if (unsigned) UnsignedValue(value) else IntValue(value)
            }

            ArgumentType.LONG -> {
                val value = proto.intValue
                if (unsigned) UnsignedValue(value) else LongValue(value)
            }

            ArgumentType.FLOAT -> {
                val value = proto.floatValue
                PrimitiveValue(value)
            }

            ArgumentType.DOUBLE -> {
                val value = proto.doubleValue
                PrimitiveValue(value)
            }

            ArgumentType.BOOLEAN -> {
                // Any nonzero value is true.
                val value = proto.intValue != 0L
                PrimitiveValue(value)
            }

            ArgumentType.STRING -> {
                val value = nameResolver.getString(proto.stringValue)
                StringValue(value)
            }

            ArgumentType.CLASS -> {
                val classId = NameResolvers.getClassId(nameResolver, proto.classId)
                val dimensions = proto.arrayDimensionCount
                ClassValue(classId, dimensions)
            }

            ArgumentType.ENUM -> {
                val classId = NameResolvers.getClassId(nameResolver, proto.classId)
                val entryName = nameResolver.getString(proto.enumValueId)
                EnumValue(classId, Name.identifier(entryName))
            }

            ArgumentType.ANNOTATION -> {
                val annotationProto = proto.annotation
                val annotation = deserializeAnnotation(annotationProto, nameResolver)
                AnnotationValue(annotation as Any)
            }

            ArgumentType.ARRAY -> {
                val elements = proto.arrayElements

                val values = elements
                    .map {
                        // Elements are resolved against the built-in Any type, while the array
                        // itself carries expectedType.
                        val elementType = (target as ModuleDescriptor).getBuiltIns().getAnyType()
                        resolveValue(
                            elementType,
                            it as ArgumentValueProto,
                            nameResolver
                        )
                    }

                TypedArrayValue(
                    values,
                    expectedType
                )

            }

            else -> {
                val message = "Unsupported annotation argument type: ${proto.type} (expected $expectedType)"
                throw IllegalStateException(message)
            }
        }

    }

    /**
     * Arguments are read only when the class resolves, is an annotation class and has a
     * constructor. Arguments naming no constructor parameter are dropped. A value of the wrong
     * type becomes an ErrorValue instead of failing the annotation. With duplicate names, the last
     * one wins in toMap.
     */
    fun deserializeAnnotation(proto: AnnotationProto, nameResolver: NameResolver): DeserializedAnnotation {

        val classId = NameResolvers.getClassId(nameResolver, proto.id)
        val annotationClass = DescriptorLookup.findClass(
            target as ModuleDescriptor,
            classId,
            extra as CompositeHolder
        )

        val arguments: Map<*, *>
        if (proto.arguments.size != 0 && !ErrorTypes.isError(annotationClass)) {
            if (DescriptorKinds.isKind(annotationClass, ClassKind.ANNOTATION_CLASS)) {
                val constructor = annotationClass.getConstructors().firstOrNull() as ConstructorDescriptor?
                if (constructor != null) {
                    val parameters = (constructor as CallableDescriptor).getValueParameters()
                        .associateBy { (it as ValueParameterDescriptor).name }

                    val list = ArrayList<Any>()
                    for (argument in proto.arguments) {
                        argument as ArgumentProto
                        val parameter =
                            parameters[Name.identifier(nameResolver.getString(argument.nameId))] as ValueParameterDescriptor?
                        var result: Any? = null
                        if (parameter != null) {
                            val name = Name.identifier(nameResolver.getString(argument.nameId))
                            val type = parameter.type
                            val argumentValue = argument.value
                            val resolved = resolveValue(type, argumentValue, nameResolver)
                            var constant: Any? = null
                            if (matchesType(resolved, type, argumentValue)) {
                                constant = resolved
                            }
                            if (constant == null) {
                                val message = "Unexpected argument value: actual type " + argumentValue.type +
                                        " != expected type " + type
                                constant = ErrorValue(message)
                            }
                            result = Pair(name, constant)
                        }
                        if (result != null) {
                            list.add(result)
                        }
                    }
                    arguments = (list as List<Pair<*, *>>).toMap()
                } else {
                    arguments = emptyMap<Any, Any>()
                }
            } else {
                arguments = emptyMap<Any, Any>()
            }
        } else {
            arguments = emptyMap<Any, Any>()
        }

        val type = annotationClass.getDefaultType()
        val annotation = DeserializedAnnotation(type, arguments, SourceElements.NO_SOURCE)

        return annotation

    }

    fun deserializeAnnotations(
        protos: List<*>,
        extensionProtos: List<*>?,
        nameResolver: NameResolver
    ): ArrayList<DeserializedAnnotation> {
        // The proto's own annotations win. The extension list is used only when that list is
        // empty, and a null list means none.
        val src = if (protos.isNotEmpty()) protos else extensionProtos ?: emptyList<Any>()
        val dest = src.map {
            (extra as TypedHolder).deserializeAnnotation(it as AnnotationProto, nameResolver)
        }
        val list = ArrayList<DeserializedAnnotation>(dest)
        return list
    }

    fun declarePrefix(
        prefix: String,
        uri: String
    ) {

        val scopes = extra as ArrayDeque<NamespaceEntry>
        val bindings = target as HashMap<String, String>

        val previous = bindings[prefix]
        // Rebinding to the same URI does nothing. Otherwise the replaced URI, which may be null
        // for a new prefix, is pushed only while a scope is open, so the binding can be restored
        // later.
        if (uri != previous) {

            bindings[prefix] = uri

            if (scopes.isNotEmpty()) {
                NamespaceEntry(prefix, previous).apply(scopes::push)
            }

        }

    }

    final override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): ArrayList<DeserializedAnnotation> {
        return deserializeAnnotations(
            proto.annotations,
            proto.getExtension((target as SerializerExtensions).typeAnnotation) as List<*>?,
            nameResolver
        )
    }

    fun getInputMethodManager() = (extra as Lazy<*>).value as InputMethodManager

    fun getInputMethodManagerLazy() = extra as Lazy<*>

    /** Drops the input session's state in the IME: it starts the input again. */
    fun clearCallbacks() = getInputMethodManager().restartInput(target as android.view.View)

    /**
     * The callback is told first. A pending popup show is cancelled, and any running fade is
     * replaced by a fade-out. Then the mode is cleared and insets and state are refreshed.
     */
    fun onDestroyActionMode(mode: SupportActionMode) {

        val callbacks = target as CompositeHolder
        (callbacks.callback as ActionMode.Callback).onDestroyActionMode(callbacks.wrapMode(mode))

        val delegate = extra as CompatDelegate

        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }

        val actionModeView = delegate.actionModeView
        if (actionModeView != null) {

            delegate.fadeAnimation?.cancel()

            val fade = ViewCompatUtils.animate(actionModeView)
            fade.alpha(0.0f)
            delegate.fadeAnimation = fade
            fade.setListener(
                AnimationEndListener(
                    this, 2.toByte()
                )
            )

        }

        delegate.actionMode = null
        delegate.subDecor.requestApplyInsets()
        delegate.updateState()

    }

    fun setValue(thisRef: Any?, property: PropertyHandle, value: Any?) {
        // Writes succeed only while the options are unlocked; after locking, every write throws.
        if (!(extra as RendererOptions).isLocked) {
            target = value
            return
        }
        error("Cannot modify readonly DescriptorRendererOptions")
    }

    final override fun loadTypeParameterAnnotations(
        proto: TypeParameterProto,
        nameResolver: NameResolver
    ): ArrayList<DeserializedAnnotation> {
        return deserializeAnnotations(
            proto.annotations,
            proto.getExtension((target as SerializerExtensions).typeParameterAnnotation) as List<*>?,
            nameResolver
        )
    }

    /**
     * HIDDEN gives an empty string. Otherwise the text is read as UTC and shown in the system zone
     * with the chosen format. Any failure returns the input unchanged.
     */
    fun formatForDisplay(text: String): String {
        try {
            val choice = (target as SettingsSnapshot).timeFormat()
            if (choice == TimeFormats.HIDDEN) {
                return ""
            }
            val parsed = (extra as DateFormatSpec).parse(text) as LocalDateTimeValue
            val dateTime = DateTimes.toLocalDateTime(
                DateTimes.toInstant(parsed, TimeZones.UTC),
                SystemTimeZone.current()
            )
            val format = LocalDateTimeValue.build(BoundLambda(choice, 18.toByte()))
            return format.format(dateTime)
        } catch (e: Exception) {
            return text
        }
    }

    fun getValue(thisRef: Any?, property: PropertyHandle): Boolean {

        val flag = extra as FlagField

        val stored = ((target as IntFieldAccessor).get(thisRef) as Number).toInt()

        // Example: offset 3, bitWidth 1, stored 0b1000 gives shifted 1, mask 1, bits 1, so the
        // value is true.
        val shifted = stored ushr flag.offset
        val bits = shifted and ((1 shl flag.bitWidth) - 1)

        return bits == flag.value

    }

    fun onTypefaceResult(result: TypefaceResult) {

        val executor = extra as CallbackExecutor
        val callback = target as FontCallback

        val code = result.resultCode
        // Result code 0 delivers the typeface; every other code goes to the failure task with that
        // code.
        if (code == 0) {
            val typeface = result.typeface
            executor.execute(
                TaskRunnable(
                    4.toByte(),
                    callback,
                    typeface,
                    false
                )
            )
            return
        }
        executor.execute(
            FailureTask(
                callback,
                code
            )
        )

    }

    fun tileify(target2: Drawable?, withClip: Boolean): Drawable? {

        if (target2 is LayerDrawable) {

            val numberOfLayers = target2.numberOfLayers
            val drawableArray = arrayOfNulls<Drawable>(numberOfLayers)

            // Only the progress and secondaryProgress layers are clipped. The per-layer setters
            // below, which copy gravity, size and insets, need API level 23.
            for (i in 0..<numberOfLayers) {
                val id = target2.getId(i)
                drawableArray[i] = tileify(
                    target2.getDrawable(i),
                    (id == android.R.id.progress || id == android.R.id.secondaryProgress)
                )
            }

            val target3 = LayerDrawable(drawableArray)

            for (i in 0..<numberOfLayers) {

                target3.setId(i, target2.getId(i))
                target3.setLayerGravity(i, target2.getLayerGravity(i))

                target3.setLayerHeight(i, target2.getLayerHeight(i))
                target3.setLayerWidth(i, target2.getLayerWidth(i))

                target3.setLayerInsetLeft(i, target2.getLayerInsetLeft(i))
                target3.setLayerInsetRight(i, target2.getLayerInsetRight(i))

                target3.setLayerInsetTop(i, target2.getLayerInsetTop(i))
                target3.setLayerInsetBottom(i, target2.getLayerInsetBottom(i))

                target3.setLayerInsetStart(i, target2.getLayerInsetStart(i))
                target3.setLayerInsetEnd(i, target2.getLayerInsetEnd(i))

            }

            return target3

        } else if (target2 is BitmapDrawable) {

            val bitmap = target2.bitmap
            // the first tiled bitmap is remembered
            if (extra as Bitmap? == null) {
                extra = bitmap
            }

            // Eight radii, two per corner, give every corner a radius of 5.
            val floatArray = floatArrayOf(5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f)
            val shape = RoundRectShape(floatArray, null, null)

            val up = ShapeDrawable(shape)
            // Repeats the bitmap horizontally and stretches its edge pixels vertically.
            val bitmapShader = BitmapShader(
                bitmap,
                Shader.TileMode.REPEAT,
                Shader.TileMode.CLAMP
            )

            up.apply {
                paint.shader = bitmapShader
                paint.colorFilter = target2.paint.colorFilter
            }

            return if (withClip)
                // Clips horizontally from the left, so the drawable's level sets the filled width.
                ClipDrawable(up, 3, 1)
            else up

        } else {
            return target2
        }

    }

    final override fun visitPropertySetterDescriptor(descriptor: PropertySetterDescriptor, data: Unit): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    final override fun loadDelegateFieldAnnotations(
        container: ProtoContainer,
        proto: PropertyProto
    ): List<DeserializedAnnotation> {
        return deserializeAnnotations(proto.delegateFieldAnnotations, null, container.nameResolver as NameResolver)
    }

    final override fun visitScriptDescriptor(descriptor: ScriptDescriptor, data: Unit): Any? {
        return null
    }

    final override suspend fun findEntry(key: EntryKey, attributes: Map<*, *>): Any? {
        val cache = extra as EntryCache
        if (!cache.backing.containsKey(key)) {
            val source = target as EntrySource
            cache.put(key, source.load(key))
        }
        for (item in cache.getValue(key) as Set<*>) {
            val entry = item as StoredEntry
            // Returns the first stored entry whose attributes contain every requested pair. An
            // empty map matches the first entry.
            val matches = attributes.all { (name, value) ->
                entry.attributes[name as String] == value as String
            }
            if (matches) {
                return item
            }
        }
        return null
    }

    final override suspend fun updateEntries(key: EntryKey, attributes: Map<*, *>) {
        val source = target as EntrySource
        // Reloaded after the update, as in addEntry.
        source.update(key, attributes)
        val cache = extra as EntryCache
        cache.put(key, source.load(key))
    }

    fun trackChange(existing: TextChange?, start: Int, end: Int, lengthDelta: Int, replaced: Boolean) {
        val changes = extra as ItemVector
        val size = changes.size
        var change = existing
        var newEnd = end
        // shift between the new and the original text after the last recorded change
        val offset: Int
        // offset is how far the text after the last recorded change has moved. For example, last
        // change original (2,4) now (2,7) gives 3. A new edit at 10..12 with lengthDelta 1 becomes
        // (10,13), with original (7,9).
        if (size == 0) {
            offset = 0
        } else {
            if (size == 0) {
                VectorErrors.throwEmpty("MutableVector is empty.")
                return
            }
            val last = changes.items[size - 1] as TextChange
            offset = last.end - last.originalEnd
        }
        if (change == null) {
            val originalStart = start - offset
            change = TextChange(replaced, start, newEnd + lengthDelta, originalStart, newEnd - start + originalStart)
        } else {
            change.isReplacement = change.isReplacement || replaced
            if (change.start > start) {
                change.start = start
                change.originalStart = start
            }
            val currentEnd = change.end
            // When the range grows, the original end keeps the same shift from the new end.
            // Otherwise the current end is kept before the delta is added.
            if (newEnd > currentEnd) {
                val endShift = currentEnd - change.originalEnd
                change.end = newEnd
                change.originalEnd = newEnd - endShift
            } else {
                newEnd = currentEnd
            }
            change.end = newEnd + lengthDelta
        }
        changes.add(change)
    }

    final override fun visitClassDescriptor(descriptor: ClassNode, data: Unit): Any? {
        return null
    }

    final override fun loadClassAnnotations(container: ClassContainer): List<DeserializedAnnotation> {
        val proto = container.classProto
        return deserializeAnnotations(
            proto.annotations,
            proto.getExtension((target as SerializerExtensions).classAnnotation) as List<*>?,
            container.nameResolver as NameResolver
        )
    }

    final override fun visitPropertyDescriptor(descriptor: PropertyDescriptor, data: Unit): Any? {
        val container = extra as DeclarationContainer
        val contextReceivers = descriptor.contextReceivers()
        // -1 marks a property with context receivers
        val receiverCount = if (contextReceivers.isNotEmpty()) {
            -1
        } else {
            (if (descriptor.dispatchReceiver != null) 1 else 0) + (if (descriptor.extensionReceiver != null) 1 else 0)
        }
        if (descriptor.isMutable) {
            when (receiverCount) {
                -1 -> return MutablePropertyRefN(container, descriptor, ReceiverBinding.NONE)
                0 -> return MutablePropertyRef0(container, descriptor, ReceiverBinding.NONE)
                1 -> return MutablePropertyRef1(container, descriptor, ReceiverBinding.NONE)
                2 -> return MutablePropertyRef2(container, descriptor, ReceiverBinding.NONE)
            }
        } else {
            when (receiverCount) {
                -1 -> return PropertyRefN(container, descriptor, ReceiverBinding.NONE)
                0 -> return PropertyRef0(container, descriptor, ReceiverBinding.NONE)
                1 -> return PropertyRef1(container, descriptor, ReceiverBinding.NONE)
                2 -> return PropertyRef2(container, descriptor, ReceiverBinding.NONE)
            }
        }
        Failures.unsupported(descriptor, "Unsupported property: ")
        return null
    }

    /** Sends value to the channel and waits until it is taken (CallbackContinuation is the frame). */
    fun putAndAwait(value: Any?, channel: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        SuspendFrames.putAndAwait(value, channel, this, continuation)
}
