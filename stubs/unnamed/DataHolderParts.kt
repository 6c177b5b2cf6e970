@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

// Stand-ins for the library parts that DataHolder (a merged class) works on, and the short names that its
// library branches give to types that exist (kotlin-reflect's type system, ...).
package unnamed

import java.io.IOException

typealias dw4 = SimpleTypeRef
typealias jc5 = SimpleTypeRef
typealias jq2 = PartA
typealias q66 = TypeConstructorRef
typealias p66 = TypeConstructor
typealias i66 = TypeArgumentRef
typealias k76 = PartC
typealias z80 = CapturedTypeRef
typealias y80 = CapturedConstructorRef
typealias t80 = LegacyCapturedType
typealias ap3 = NotNullTypeParameter
typealias hc5 = SimpleType
typealias bk1 = FlexibleTypeMarker
typealias yj1 = FlexibleType
typealias fq2 = ReturnType
typealias ub6 = UnwrappedType
typealias h66 = TypeArgumentList
typealias vn = ArgumentList
typealias b86 = TypeVariance
typealias o80 = CaptureStatus
typealias vt3 = SupertypesPolicy
typealias no2 = ResultView
typealias zr1 = Function2<Any?, Any?, Any?>
typealias mj3 = ItemVector
typealias q24 = MutableState
typealias rc3 = Any
typealias b32 = RequestBuilder
typealias m12 = HttpClient
typealias k32 = HttpResponse
typealias g80 = kotlinx.coroutines.CancellableContinuation<Any?>

/** The UI toolkit's MutableScatterMap (a hash map; aUX removes a key and gives its value). */
class dj3 : HashMap<Any?, Any?>() {
    fun aUX(key: Any?): Any? = remove(key)
}

/** The UI toolkit's ObjectList: its items (aux) and size (Aux). */
class ui3(@JvmField val aux: Array<Any?>, @JvmField val Aux: Int)

/** kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality: the equality axioms of type constructors. */
fun interface gq2 {
    fun aUx(first: q66, second: q66): Boolean
}

/** A library wrapper (merged class) around another one of its kind. */
class s84(@JvmField val first: Any?, @JvmField val kind: Byte)

/** OkHttp's Request as Ktor's callback reads it: its URL (coN) and its timeout tag (aUx). */
class xv(@JvmField val coN: String, private val tag: Any? = null) {
    fun aUx(): Any? = tag
}

/** Ktor's HttpTimeoutConfig: the connect timeout in ms (Aux). */
class a42(@JvmField val Aux: Long?)

/** OkHttp's Call: prN is set once it is cancelled. */
class go4 {
    @JvmField var prN = false
}

/** OkHttp's Response. */
class vu4(@JvmField val code: Int)

/** OkHttp's StreamAdapterIOException: an IOException wrapping its cause. */
class yi5(cause: Throwable) : IOException(cause)

/** Ktor's ConnectTimeoutException. */
class bk0(message: String, cause: Throwable?) : IOException(message, cause)

/** Ktor's SocketTimeoutException builder for a request. */
object c42 {
    @JvmStatic
    fun aux(request: xv, cause: Throwable?): Throwable =
        java.net.SocketTimeoutException("Socket timeout has expired [url=${request.coN}]").apply { initCause(cause) }
}

/** OkHttp's Callback (what Ktor's OkHttp engine gives its calls). */
interface x60 {
    fun COM1(call: go4, e: IOException)
    fun cON(call: go4, response: vu4)
}

/** The UI toolkit's LayoutNode as its global-position dispatch (OnPositionedDispatcher) reads it. */
open class ds2 {
    @JvmField var depth = 0
    /** How many global-position observers the node's modifiers hold. */
    @JvmField var coM3 = 0
    @JvmField val COm2 = LayoutDelegate()
    @JvmField var needsRemeasure = false
    @JvmField var needsRelayout = false
    @JvmField var CoM3 = false
    @JvmField var isPlaced = true
    @JvmField val cOm2 = NodeChain()
    /** Set when a global position change is to be dispatched to the node. */
    @JvmField var COm3 = false
    @JvmField val children = ItemVector(0, arrayOfNulls<ds2>(16))

    fun nul() = needsRemeasure
    fun Nul() = needsRelayout
    fun coM1() = isPlaced
    fun PRn(): mj3 = children

    class LayoutDelegate {
        @JvmField var AUx = zr2.Idle
    }

    /** The node's modifier chain: its head node (aUX). */
    class NodeChain {
        @JvmField var aUX: rf3 = rf3()
    }
}

/** The UI toolkit's LayoutState. */
enum class zr2 { Measuring, LayingOut, Idle }

/** The UI toolkit's Modifier.Node in a node chain: its kind set (CoN), the kinds of its children (cON), its child (nul). */
open class rf3 {
    @JvmField var CoN = 0
    @JvmField var cON = 0
    @JvmField var nul: rf3? = null
}

/** The UI toolkit's GlobalPositionAwareModifierNode. */
abstract class av1 : rf3() {
    abstract fun coM4(coordinates: Any?)
}

/** The UI toolkit's DelegatingNode: its first delegate (pRn). */
open class zw0 : rf3() {
    @JvmField var pRn: rf3? = null
}

/** The UI toolkit's node helpers: a node's coordinates for a kind (com2), and the next node of a visit stack (COm1). */
object n9 {
    @JvmStatic
    fun com2(node: rf3, kind: Int): Any = node

    @JvmStatic
    fun COm1(stack: mj3?): rf3? {
        if (stack == null || stack.size == 0) return null
        val node = stack.items[stack.size - 1] as rf3?
        stack.items[--stack.size] = null
        return node
    }
}

/** The UI toolkit's DepthSortedSet comparator: layout nodes by depth (AuX). */
object qp0 {
    @JvmField
    val AuX: Comparator<ds2> = Comparator { a, b -> a.depth.compareTo(b.depth) }
}

/** kotlin-reflect's LockBasedStorageManager: aUx makes a memoized function (null values kept too). */
class q53(@JvmField val debugText: String) {
    fun aUx(compute: Function1<Any?, Any?>): Function1<Any?, Any?> {
        val cache = HashMap<Any?, Any?>()
        return { key -> synchronized(cache) { if (cache.containsKey(key)) cache[key] else compute(key).also { cache[key] = it } } }
    }
}

/** kotlin-reflect's lambdas by kind; 21: the nullability annotation state of the most specific name that the states map holds. */
class lpt1(@JvmField val owner: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(name: Any?): Any? {
        val states = (owner as DataHolder).first as Map<*, *>
        var text = name.toString()
        while (true) {
            states.entries.firstOrNull { it.key.toString() == text }?.let { return it.value }
            if (text.isEmpty()) return null
            text = text.substringBeforeLast('.', "")
        }
    }
}

/** The UI toolkit's lazy layout item content factory: the content type of a slot (Aux). */
fun interface yu2 {
    fun Aux(slotId: Any?): Any?
}

/** The UI toolkit's MutableObjectIntMap: clear (aux), slot of a key (AUx, -1 if none), values by slot (aUx), set (aUX). */
class qi3 {
    private val keys = ArrayList<Any?>()
    @JvmField var aUx = IntArray(8)

    fun aux() = keys.clear()

    fun AUx(key: Any?): Int = keys.indexOf(key)

    fun aUX(value: Int, key: Any?) {
        var slot = keys.indexOf(key)
        if (slot < 0) {
            keys.add(key)
            slot = keys.size - 1
            if (slot >= aUx.size) aUx = aUx.copyOf(aUx.size * 2)
        }
        aUx[slot] = value
    }
}

/** The UI toolkit's SubcomposeSlotReusePolicy.SlotIdsSet: the slot ids kept for reuse, in order. */
class wk5(ids: Collection<Any?>) {
    private val ids = LinkedHashSet(ids)

    /** The ids as an ordered scatter set, read as of now. */
    val coN: vi3 get() = vi3(ids.toTypedArray())

    fun remove(id: Any?) = ids.remove(id)
}

/** The UI toolkit's MutableOrderedScatterSet: elements (Aux), links (aUx: the successor index in bits 31 to 61), head (auX). */
class vi3(@JvmField val Aux: Array<Any?>) {
    @JvmField val aUx = LongArray(Aux.size) { ((if (it + 1 < Aux.size) it + 1 else Int.MAX_VALUE).toLong() and 0x7fffffffL) shl 31 }
    @JvmField val auX = if (Aux.isEmpty()) Int.MAX_VALUE else 0
}

/** The UI toolkit's SubcomposeSlotReusePolicy: which slots to keep for reuse (Aux), and which may take each other's place (con). */
interface bd0 {
    fun Aux(items: wk5)
    fun con(value: Any?, otherValue: Any?): Boolean
}

/** protobuf-lite's FieldSet: the extension values (aux), in field number order. */
class FieldValues {
    @JvmField val aux = java.util.TreeMap<tt1, Any?>(compareBy<tt1> { it.COn })
}

/** protobuf-lite's ExtendableMessage: its extension values (COn). */
open class st1 {
    @JvmField val COn = FieldValues()
}

typealias jo = Set<*>

/** protobuf-lite's WireFormat.FieldType with its wire type (coN). */
enum class fn6(@JvmField val coN: Int) { INT32(0), INT64(0), BOOL(0), ENUM(0), FIXED32(5), FIXED64(1), STRING(2), BYTES(2), MESSAGE(2), GROUP(3) }

/** protobuf-lite's ExtensionDescriptor: its number (COn), type (coN) and whether it repeats (CoN). */
class tt1(@JvmField val COn: Int, @JvmField val coN: fn6, @JvmField val CoN: Boolean)

/** protobuf-lite's MessageLite: writes itself (AuX). */
interface f0 {
    fun AuX(writer: gl)
}

/** protobuf-lite's CodedOutputStream: tags (coM1), varints, fixed values and length-delimited bytes. */
class gl(@JvmField val out: java.io.ByteArrayOutputStream = java.io.ByteArrayOutputStream()) {
    fun coM1(number: Int, wireType: Int) = varint(((number shl 3) or wireType).toLong())

    fun varint(value: Long) {
        var v = value
        while (v and 0x7fL.inv() != 0L) {
            out.write(((v and 0x7f) or 0x80).toInt())
            v = v ushr 7
        }
        out.write(v.toInt())
    }

    fun fixed(value: Long, bytes: Int) {
        for (i in 0 until bytes) out.write((value ushr (8 * i)).toInt() and 0xff)
    }

    fun bytes(value: ByteArray) {
        varint(value.size.toLong())
        out.write(value)
    }
}

/** protobuf-lite's FieldSet.writeElementNoTag: a value of a field type without its tag. */
object wh1 {
    @JvmStatic
    fun cOn(writer: gl, type: fn6, value: Any?) {
        when (type) {
            fn6.INT32, fn6.INT64, fn6.ENUM -> writer.varint((value as Number).toLong())
            fn6.BOOL -> writer.varint(if (value as Boolean) 1 else 0)
            fn6.FIXED32 -> writer.fixed((value as Number).toLong(), 4)
            fn6.FIXED64 -> writer.fixed((value as Number).toLong(), 8)
            fn6.STRING -> writer.bytes((value as String).toByteArray())
            fn6.BYTES -> writer.bytes(value as ByteArray)
            fn6.MESSAGE -> writer.bytes(gl().also { (value as f0).AuX(it) }.out.toByteArray())
            fn6.GROUP -> (value as f0).AuX(writer)
        }
    }
}

typealias mc0 = ClassPath
typealias r91 = ElementNode
typealias x31 = DocumentNode
typealias ol5 = SqlConnection
typealias aq6 = EntityInsertAdapter<Any?>
typealias tn6 = EntityUpdateAdapter<Any?>
typealias hm5 = kotlin.coroutines.jvm.internal.SuspendLambda
typealias ah3 = Any
typealias yg3 = Any
typealias hz4 = Any
typealias d54 = androidx.work.PeriodicWorkRequest
typealias tf1 = androidx.work.ExistingPeriodicWorkPolicy
typealias uf1 = androidx.work.ExistingWorkPolicy

/** Room's EntityInsertAdapter: inserts an entity with the statement of createQuery, filled by bind. */
abstract class EntityInsertAdapter<T> {
    protected abstract fun createQuery(): String

    protected abstract fun bind(statement: SqlStatement, entity: T)

    fun insert(connection: SqlConnection, entity: T?) {
        if (entity == null) return
        val statement = connection.prepare(createQuery())
        try {
            bind(statement, entity)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** Room's EntityDeleteOrUpdateAdapter: updates (or deletes) an entity with the statement of createQuery, filled by bind. */
abstract class EntityUpdateAdapter<T> {
    protected abstract fun createQuery(): String

    protected abstract fun bind(statement: SqlStatement, entity: T)

    fun update(connection: SqlConnection, entity: T?) {
        if (entity == null) return
        val statement = connection.prepare(createQuery())
        try {
            bind(statement, entity)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** kotlin-reflect's ClassData: a class's metadata as read from its annotation. */
class dc0(@JvmField val klass: Class<*>)

/** kotlin-reflect's KotlinClassFinder.Result: the class found (aux). */
class KotlinClassMatch(@JvmField val aux: Class<*>)

/** kotlin-reflect's KotlinClassFinder: the class of a ClassId, through a class loader. */
class ll0(@JvmField val loader: ClassLoader) {
    fun find(classId: mc0): KotlinClassMatch? =
        runCatching { KotlinClassMatch(Class.forName(classId.toString(), false, loader)) }.getOrNull()
}

/** kotlin-reflect's DeserializedDescriptorResolver.readClassData: the metadata of a Kotlin class, null for others. */
class a11 {
    fun aUX(match: KotlinClassMatch): dc0? = if (match.aux.isAnnotationPresent(Metadata::class.java)) dc0(match.aux) else null
}

/** kotlin-reflect's JvmMetadataVersion.INSTANCE (aUX). */
object se3 {
    @JvmField val aUX = KotlinVersion.CURRENT
}

/** kotlin-reflect's KotlinClassFinder.findKotlinClass(finder, classId, metadataVersion). */
object wn0 {
    @JvmStatic
    fun Com1(finder: ll0, classId: mc0, version: Any?): KotlinClassMatch? = finder.find(classId)
}

/** kotlin-reflect's ClassDataFinder: the class data of a ClassId, or null. */
interface ec0 {
    fun CoM1(marker: mc0): dc0?
}

/** A library list source: whether it has items (AUx), and its items from an index (aux; null: all). */
interface gy3 {
    fun AUx(): Boolean
    fun aux(index: Int?): List<*>
}

/** The settings of a limited list (gy3 through DataHolder): the limit (Aux, negative: none), unlimited (auX), entries (aux). */
class pd5(@JvmField val Aux: Int, @JvmField val auX: Boolean, @JvmField val aux: Entries) {
    class Entries(@JvmField val coN: List<Any?>) {
        fun isEmpty() = coN.isEmpty()
    }
}

/** The entries of a limited list that come first: at most limit of them from index on, each made by transform. */
object ld5 {
    @JvmStatic
    fun aux(entries: List<Any?>, limit: Int, index: Int?, transform: Function1<Any?, Any?>): List<Any?> =
        entries.drop(index ?: 0).take(limit).map(transform)
}

/** The transform of a limited list's entries (here, each entry as it is). */
class d20(@JvmField val config: pd5) : Function1<Any?, Any?> {
    override fun invoke(entry: Any?): Any? = entry
}

/** androidx.savedstate's SavedStateProvider. */
fun interface d05 {
    fun saveState(): android.os.Bundle
}

/** androidx.savedstate's SavedStateRegistryImpl: lock (aUx), providers (AUx), restored (aUX), restored state (AuX), attached (AUX). */
class f05 {
    @JvmField val aUx = Any()
    @JvmField val AUx = Providers()
    @JvmField var aUX = false
    @JvmField var AuX: android.os.Bundle? = null
    @JvmField var AUX = false

    /** The providers by key: get (aUX), contains (Aux), put (CoN). */
    class Providers {
        private val map = LinkedHashMap<String, d05>()

        fun aUX(key: String): d05? = map[key]

        fun Aux(key: String) = map.containsKey(key)

        fun CoN(key: String, provider: d05) {
            map[key] = provider
        }
    }
}

/** androidx.savedstate's Recreator.SavedStateProvider: the classes to recreate (Aux). */
class jj(@JvmField val owner: Any?) : d05 {
    @JvmField val Aux = LinkedHashSet<String>()

    override fun saveState() = android.os.Bundle().apply { putStringArrayList("classes_to_restore", ArrayList(Aux)) }
}

/** androidx.savedstate's AutoRecreated: what the recreator makes again after a restart. */
class nx2

/** The UI toolkit's LazyListLayoutInfo: visible items (COn), viewport start (coN) and end (CoN), after-content padding (Nul). */
class dw2(@JvmField val COn: List<ew2>, @JvmField val coN: Int, @JvmField val CoN: Int, @JvmField val Nul: Int)

/** The UI toolkit's LazyListItemInfo: index (aux), offset (cON), size (CON). */
class ew2(@JvmField val aux: Int, @JvmField val cON: Int, @JvmField val CON: Int)

/** The UI toolkit's ScopeMap.removeScopeIf: drops from a key's scopes those that the predicate matches. */
object rh3 {
    @JvmStatic
    fun aUx(map: dj3, key: Any?, predicate: Function1<Any?, Boolean>) {
        when (val value = map[key]) {
            null -> {}
            is MutableCollection<*> -> {
                value.removeAll { predicate(it) }
                if (value.isEmpty()) map.remove(key)
            }
            else -> if (predicate(value)) map.remove(key)
        }
    }
}

/** The UI toolkit's lambdas by kind; 20: whether a value is the given scope. */
class lv1(@JvmField val scope: Any?, @JvmField val kind: Byte) : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean = value === scope
}

/** A library event target (its context in aux) that takes the events sent to it. */
class lz4(@JvmField val aux: Any?) {
    @JvmField val events = ArrayList<Any?>()
}

/** The library's event helpers: the item that an event carries (NUL). */
object gu0 {
    @JvmStatic
    fun NUL(event: Any?): Any? = event
}

/** The library's lambdas by kind; 0: hands an item to its target. */
class kz4(@JvmField val target: lz4, @JvmField val item: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? {
        target.events.add(item)
        return Unit
    }
}

/** kotlinx.coroutines' run-in-context helper: runs the block with the continuation (context and flags unused here). */
object jc3 {
    @JvmStatic
    fun coM1(continuation: Any?, context: Any?, dispatch: Boolean, cancellable: Boolean, block: Function1<Any?, Any?>): Any? =
        block(continuation)
}

/** The page download of a reader (kind 3): the bytes at the URL. */
class o7(private val owner: DataHolder, private val url: String, completion: Any?, private val kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = owner.downloadImageBytes(url)
}

/** A scoped task of a holder (kind 0); its body is not among the first-commit files, so it completes at once. */
class lq3(private val owner: DataHolder, completion: Any?, private val kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = Unit
}

/** A readability extractor: the main content of a page (CoN), its title (coN) and byline (cON). */
class sn4(private val document: x31, private val url: String) {
    class Article(@JvmField val CoN: r91?, @JvmField val coN: String?, @JvmField val cON: String?)

    fun aux(): Article {
        val candidates = document.select("article") + document.select("main") + document.select("div") + document.select("section")
        val content = candidates.maxByOrNull { e -> e.select("p").sumOf { it.text().length } }
            ?: document.getElementsByTag("body").firstOrNull()
        val title = document.select("meta[property=og:title]").firstOrNull()?.attr("content")?.takeIf { it.isNotBlank() }
            ?: document.getElementsByTag("title").firstOrNull()?.text()
        val byline = document.select("meta[name=author]").firstOrNull()?.attr("content")?.takeIf { it.isNotBlank() }
        return Article(content, title, byline)
    }
}

/** WorkManager's Tracer. */
class ty4

/** WorkManager's SerialExecutor. */
class a75

/** WorkManagerImpl: its configuration (Aux: the tracer in nUl) and task executor (AUx: the serial executor in coN). */
class rn6(@JvmField val workManager: androidx.work.WorkManager) {
    @JvmField val Aux = Configuration()
    @JvmField val AUx = TaskExecutor()

    class Configuration {
        @JvmField val nUl = ty4()
    }

    class TaskExecutor {
        @JvmField val coN = a75()
    }

    companion object {
        @JvmStatic
        fun Aux(context: android.content.Context) = rn6(androidx.work.WorkManager.getInstance(context))
    }
}

/** WorkManager's launchOperation: runs the operation (the stand-in's work database calls are synchronous). */
object ly3 {
    @JvmStatic
    fun cOn(tracer: ty4, label: String, executor: a75, block: Function0<Any?>): Any? = block()
}

/** WorkManager's lambdas by kind; 19: cancels the unique work of that name. */
class g2(@JvmField val name: String, @JvmField val impl: rn6, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = impl.workManager.cancelUniqueWork(name)
}

/** WorkManager's lambdas by kind; 17: enqueues the periodic sync work, updating work already there. */
class z25(@JvmField val impl: rn6, @JvmField val request: d54, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = impl.workManager.enqueueUniquePeriodicWork("SyncBookmarksWork", tf1.UPDATE, request)
}

/** WorkManager's WorkContinuationImpl of unique work: aux enqueues it. */
class jn6(@JvmField val impl: rn6, @JvmField val name: String, @JvmField val policy: uf1, @JvmField val work: List<d54>, val previous: Int) {
    fun aux() {
        for (request in work) {
            impl.workManager.enqueueUniquePeriodicWork(name, if (policy == uf1.KEEP) tf1.KEEP else tf1.REPLACE, request)
        }
    }
}

/** WorkManager's NetworkRequestCompat. */
class an3(@JvmField val request: Any?)

/** WorkManager's NetworkType. */
enum class gn3 { NOT_REQUIRED, CONNECTED, UNMETERED }

/** WorkManager's Constraints (not modelled by the stand-in WorkManager: work runs whatever they say). */
class bl0(
    @JvmField val networkRequest: an3, @JvmField val networkType: gn3, @JvmField val requiresCharging: Boolean,
    @JvmField val requiresDeviceIdle: Boolean, @JvmField val requiresBatteryNotLow: Boolean,
    @JvmField val requiresStorageNotLow: Boolean, @JvmField val contentTriggerUpdateDelay: Long,
    @JvmField val contentTriggerMaxDelay: Long, @JvmField val contentUriTriggers: Set<*>,
)

/** WorkManager's WorkSpec: interval (AUX) and flex (con) in ms, constraints (Con); Prn is its log tag. */
class bo6(@JvmField val workerClass: Class<out BackgroundWorker>) {
    @JvmField var AUX = 0L
    @JvmField var con = 0L
    @JvmField var Con: bl0? = null

    companion object {
        @JvmField val Prn = "WorkSpec"
    }
}

/** WorkManager's WorkRequest.Builder: its spec (aUx); aux builds the request. */
abstract class uk4(workerClass: Class<out BackgroundWorker>) {
    @JvmField val aUx = bo6(workerClass)

    abstract fun aux(): androidx.work.WorkRequest
}

/** WorkManager's request builders by kind; 1: a periodic request of the spec's interval. */
class kw3(workerClass: Class<out BackgroundWorker>, @JvmField val kind: Byte) : uk4(workerClass) {
    override fun aux(): androidx.work.WorkRequest =
        androidx.work.PeriodicWorkRequest.Builder(aUx.workerClass, aUx.AUX, java.util.concurrent.TimeUnit.MILLISECONDS).build()
}

/** WorkManager's Logger: AUx gives the logger, aUX warns. */
object x53 {
    @JvmStatic
    fun AUx() = this

    fun aUX(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}
