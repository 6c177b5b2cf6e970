@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

// Stand-ins for the library parts that DataHolder (a merged class) works on, and the short names that it gives to
// types, members and helpers that exist (kotlin-reflect's type system, the HTTP client, the HTML parser, the Kotlin stdlib...).
package unnamed

import java.io.IOException
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.PeriodicWorkRequest
import kotlinx.coroutines.CompletableJob

typealias vn = ArgumentList
/** A two-argument function as the renamed lambda classes implement it: COm1 is invoke. */
interface zr1 : Function2<Any?, Any?, Any?> {
    fun COm1(p1: Any?, p2: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?): Any? = COm1(p1, p2)
}

/** A five-argument function as the renamed lambda classes implement it: cOM1 is invoke. */
interface cs1 : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    fun cOM1(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = cOM1(p1, p2, p3, p4, p5)
}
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
    fun aUx(first: TypeConstructorRef, second: TypeConstructorRef): Boolean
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
    fun PRn(): ItemVector = children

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
    /** The pointer node's layout node (this stand-in node carries its view configuration itself). */
    @JvmStatic
    fun cOm2(node: om5): om5 = node

    @JvmStatic
    fun com2(node: rf3, kind: Int): Any = node

    @JvmStatic
    fun COm1(stack: ItemVector?): rf3? {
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


/** kotlin-reflect's ClassData: a class's metadata as read from its annotation. */
class dc0(@JvmField val klass: Class<*>)

/** kotlin-reflect's KotlinClassFinder.Result: the class found (aux). */
class KotlinClassMatch(@JvmField val aux: Class<*>)

/** kotlin-reflect's KotlinClassFinder: the class of a ClassId, through a class loader. */
class ll0(@JvmField val loader: ClassLoader) {
    fun find(classId: ClassPath): KotlinClassMatch? =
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
    /** kotlinx.coroutines' CancellationException(message, cause). */
    @JvmStatic
    fun AuX(message: String, cause: Throwable?) = java.util.concurrent.CancellationException(message).apply { initCause(cause) }

    @JvmStatic
    fun Com1(finder: ll0, classId: ClassPath, version: Any?): KotlinClassMatch? = finder.find(classId)
}

/** kotlin-reflect's ClassDataFinder: the class data of a ClassId, or null. */
interface ec0 {
    fun CoM1(marker: ClassPath): dc0?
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

    /** The logging facade (Timber): logs (no tree is planted). */
    @JvmStatic
    fun COn(args: Array<Any?>) = PostConverter.log(args)
    @JvmStatic
    fun CoN(args: Array<out Any?>) = PostConverter.log(arrayOf(*args))
}

/** The library's lambdas by kind; 0: hands an item to its target. */
class kz4(@JvmField val target: lz4, @JvmField val item: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? {
        target.events.add(item)
        return Unit
    }
}

/** kotlinx.coroutines' helpers: isError (com1, kotlin-reflect's, merged here) and the run-in-context helper (coM1: runs the block with the continuation; context and flags unused here). */
object jc3 {
    /** kotlin-reflect's isError of a type. */
    @JvmStatic
    fun com1(type: UnwrappedType) = CoroutineScopesBase.isErrorType(type)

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
class sn4(private val document: DocumentNode, private val url: String) {
    class Article(@JvmField val CoN: ElementNode?, @JvmField val coN: String?, @JvmField val cON: String?)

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
class z25(@JvmField val impl: rn6, @JvmField val request: PeriodicWorkRequest, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = impl.workManager.enqueueUniquePeriodicWork("SyncBookmarksWork", ExistingPeriodicWorkPolicy.UPDATE, request)
}

/** WorkManager's WorkContinuationImpl of unique work: aux enqueues it. */
class jn6(@JvmField val impl: rn6, @JvmField val name: String, @JvmField val policy: ExistingWorkPolicy, @JvmField val work: List<PeriodicWorkRequest>, val previous: Int) {
    fun aux() {
        for (request in work) {
            impl.workManager.enqueueUniquePeriodicWork(name, if (policy == ExistingWorkPolicy.KEEP) ExistingPeriodicWorkPolicy.KEEP else ExistingPeriodicWorkPolicy.REPLACE, request)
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

/** kotlin-reflect's ClassicTypeSystemContext under the short method names that DataHolder implements (kind 21); its TypeContext methods hand on to them. */
interface xk5 : ClassicTypeContext {
    fun COM2(marker: SimpleTypeRef): Collection<Any?>
    fun COM3(marker: PartA): TypeArgumentRef
    fun COM4(marker: PartA): Boolean
    fun COM5(marker: TypeConstructorRef): Boolean
    fun COM6(marker: PartA): Boolean
    fun CON(marker: PartA): Boolean
    fun COm2(): zr1?
    fun COm3(marker: TypeConstructorRef): Int
    fun COm5(marker: TypeConstructorRef): Boolean
    fun COm6(marker: TypeConstructorRef): Boolean
    fun COm1(marker: ReturnType): SimpleType?
    fun COn(marker: TypeArgumentRef): Boolean
    fun com7(marker: SimpleTypeRef, otherMarker: TypeConstructorRef)
    fun coM1(marker: SimpleTypeRef): Boolean
    fun coM2(marker: TypeConstructorRef): PartC
    fun coM3(marker: PartA): SimpleTypeRef
    fun coM4(marker: TypeConstructorRef, otherMarker: TypeConstructorRef): Boolean
    fun coM5(marker: SimpleTypeRef): SimpleTypeRef
    fun coM6(marker: PartA, index: Int): TypeArgumentRef
    fun coM7(marker: PartA): PartA
    fun cOM3(list: ArrayList<Any?>): PartA
    fun com1(marker: CapturedTypeRef): CaptureStatus
    fun com3(marker: PartA): PartA
    fun com4(marker: CapturedConstructorRef): TypeArgumentRef
    fun com5(marker: SimpleTypeRef)
    fun com6(marker: CapturedTypeRef): Boolean
    fun CoM2(marker: SimpleTypeRef): SupertypesPolicy
    fun CoM3(marker: SimpleTypeRef): CapturedTypeRef
    fun CoM4(marker: SimpleTypeRef): Boolean
    fun CoM5(marker: PartA): SimpleTypeRef?
    fun CoM6(marker: PartA): Boolean
    fun CoN(marker: TypeArgumentRef): TypeVariance
    fun Com1(marker: PartA): Boolean
    fun Com4(marker: SimpleTypeRef, otherMarker: SimpleTypeRef): Boolean
    fun Com5(marker: PartA): FlexibleTypeMarker?
    fun Com6(marker: TypeConstructorRef): Boolean
    fun Com7(marker: SimpleTypeRef): TypeArgumentList
    fun Com8(marker: PartA): Boolean
    fun NUL(marker: SimpleTypeRef): Boolean
    fun NUl(marker: TypeConstructorRef): Boolean
    fun Nul(marker: PartA)
    fun PRN(marker: SimpleTypeRef): TypeConstructorRef
    fun PRn(marker: PartA): SimpleTypeRef
    fun PrN(marker: TypeConstructorRef): Collection<*>
    fun Prn(marker: SimpleTypeRef, index: Int): TypeArgumentRef?
    fun makeNotNullable(marker: SimpleTypeRef): SimpleTypeRef
    fun aUx(parameter: PartC, marker: TypeConstructorRef): Boolean
    fun auX(marker: PartA): Int
    fun cOM1(marker: SimpleTypeRef): Boolean
    fun cOM5(marker: SimpleTypeRef): CapturedTypeRef
    fun cOm1(marker: PartA): Boolean
    fun cOm3(marker: SimpleTypeRef)
    fun cOm4(marker: TypeConstructorRef, index: Int): PartC
    fun cOm5(marker: PartA): TypeConstructorRef
    fun cOm6(arguments: TypeArgumentList, index: Int): TypeArgumentRef?
    fun cOm7(marker: PartA): Boolean
    fun cOn(marker: CapturedTypeRef): Boolean
    fun coN(arguments: TypeArgumentList): Int
    fun prN(marker: CapturedTypeRef): PartA
    fun prn(marker: SimpleTypeRef): Boolean
    fun nUL(marker: TypeConstructorRef): Boolean
    fun nUl(marker: TypeArgumentRef): PartA
    fun nuL(marker: CapturedTypeRef): CapturedConstructorRef
    fun nul(parameter: PartC): List<PartC>
    fun pRN(marker: TypeConstructorRef): Boolean
    fun pRn(parameter: PartC): TypeVariance?
    fun aUX(marker: SimpleTypeRef): SimpleType?
    fun AUX(marker: FlexibleTypeMarker): SimpleType?
    fun Con(marker: FlexibleTypeMarker): SimpleType?

    override fun possibleTypes(marker: SimpleTypeRef): Collection<Any?> = COM2(marker)
    override fun asTypeArgument(marker: PartA): TypeArgumentRef = COM3(marker)
    override fun isNotNullTypeParameter(marker: PartA): Boolean = COM4(marker)
    override fun isIntersectionConstructor(marker: TypeConstructorRef): Boolean = COM5(marker)
    override fun isMarkedNullable(marker: PartA): Boolean = COM6(marker)
    override fun isNullable(marker: PartA): Boolean = CON(marker)
    override fun getCustomSubtypeCheck(): zr1? = COm2()
    override fun parametersCount(marker: TypeConstructorRef): Int = COm3(marker)
    override fun isClassConstructor(marker: TypeConstructorRef): Boolean = COm5(marker)
    override fun isAnyConstructor(marker: TypeConstructorRef): Boolean = COm6(marker)
    override fun simpleTypeOf(marker: ReturnType): SimpleType? = COm1(marker)
    override fun isStarProjection(marker: TypeArgumentRef): Boolean = COn(marker)
    override fun beforeSupertypeSearch(marker: SimpleTypeRef, otherMarker: TypeConstructorRef) = com7(marker, otherMarker)
    override fun isDefinitelyNotNullType(marker: SimpleTypeRef): Boolean = coM1(marker)
    override fun typeParameterOf(marker: TypeConstructorRef): PartC = coM2(marker)
    override fun upperBoundIfFlexible(marker: PartA): SimpleTypeRef = coM3(marker)
    override fun areEqualConstructors(marker: TypeConstructorRef, otherMarker: TypeConstructorRef): Boolean = coM4(marker, otherMarker)
    override fun captureFromArguments(marker: SimpleTypeRef): SimpleTypeRef = coM5(marker)
    override fun getArgument(marker: PartA, index: Int): TypeArgumentRef = coM6(marker, index)
    override fun makeNullable(marker: PartA): PartA = coM7(marker)
    override fun intersectTypes(list: ArrayList<Any?>): PartA = cOM3(list)
    override fun captureStatus(marker: CapturedTypeRef): CaptureStatus = com1(marker)
    override fun makeDefinitelyNotNull(marker: PartA): PartA = com3(marker)
    override fun constructorProjection(marker: CapturedConstructorRef): TypeArgumentRef = com4(marker)
    override fun checkSimpleType(marker: SimpleTypeRef) = com5(marker)
    override fun isNotNullCapture(marker: CapturedTypeRef): Boolean = com6(marker)
    override fun supertypesPolicy(marker: SimpleTypeRef): SupertypesPolicy = CoM2(marker)
    override fun asCapturedType(marker: SimpleTypeRef): CapturedTypeRef = CoM3(marker)
    override fun isCapturedType(marker: SimpleTypeRef): Boolean = CoM4(marker)
    override fun asSimpleType(marker: PartA): SimpleTypeRef? = CoM5(marker)
    override fun hasDistinctBoundConstructors(marker: PartA): Boolean = CoM6(marker)
    override fun argumentVariance(marker: TypeArgumentRef): TypeVariance = CoN(marker)
    override fun hasFlexibleNullability(marker: PartA): Boolean = Com1(marker)
    override fun identicalArguments(marker: SimpleTypeRef, otherMarker: SimpleTypeRef): Boolean = Com4(marker, otherMarker)
    override fun asFlexibleType(marker: PartA): FlexibleTypeMarker? = Com5(marker)
    override fun isNothingConstructor(marker: TypeConstructorRef): Boolean = Com6(marker)
    override fun asArgumentList(marker: SimpleTypeRef): TypeArgumentList = Com7(marker)
    override fun isError(marker: PartA): Boolean = Com8(marker)
    override fun isNothing(marker: SimpleTypeRef): Boolean = NUL(marker)
    override fun isFinalClassConstructor(marker: TypeConstructorRef): Boolean = NUl(marker)
    override fun resolveFlexible(marker: PartA) = Nul(marker)
    override fun typeConstructor(marker: SimpleTypeRef): TypeConstructorRef = PRN(marker)
    override fun lowerBoundIfFlexible(marker: PartA): SimpleTypeRef = PRn(marker)
    override fun supertypes(marker: TypeConstructorRef): Collection<*> = PrN(marker)
    override fun argumentOrNull(marker: SimpleTypeRef, index: Int): TypeArgumentRef? = Prn(marker, index)
    override fun withoutNullableMark(marker: SimpleTypeRef): SimpleTypeRef = makeNotNullable(marker)
    override fun dependsOnConstructor(parameter: PartC, marker: TypeConstructorRef): Boolean = aUx(parameter, marker)
    override fun argumentsCount(marker: PartA): Int = auX(marker)
    override fun isClassType(marker: SimpleTypeRef): Boolean = cOM1(marker)
    override fun asCapturedTypeUnwrapped(marker: SimpleTypeRef): CapturedTypeRef = cOM5(marker)
    override fun hasDefinitelyNotNullForm(marker: PartA): Boolean = cOm1(marker)
    override fun checkTypeShape(marker: SimpleTypeRef) = cOm3(marker)
    override fun getParameter(marker: TypeConstructorRef, index: Int): PartC = cOm4(marker, index)
    override fun constructorOf(marker: PartA): TypeConstructorRef = cOm5(marker)
    override fun argumentAt(arguments: TypeArgumentList, index: Int): TypeArgumentRef? = cOm6(arguments, index)
    override fun hasNullableMark(marker: PartA): Boolean = cOm7(marker)
    override fun isLegacyCapturedType(marker: CapturedTypeRef): Boolean = cOn(marker)
    override fun argumentListSize(arguments: TypeArgumentList): Int = coN(arguments)
    override fun capturedLowerType(marker: CapturedTypeRef): PartA = prN(marker)
    override fun isIntegerLiteralType(marker: SimpleTypeRef): Boolean = prn(marker)
    override fun isIntegerLiteralConstructor(marker: TypeConstructorRef): Boolean = nUL(marker)
    override fun argumentType(marker: TypeArgumentRef): PartA = nUl(marker)
    override fun capturedConstructor(marker: CapturedTypeRef): CapturedConstructorRef = nuL(marker)
    override fun upperBounds(parameter: PartC): MutableList<Any?> = nul(parameter) as MutableList<Any?>
    override fun isTypeParameterConstructor(marker: TypeConstructorRef): Boolean = pRN(marker)
    override fun parameterVariance(parameter: PartC): TypeVariance? = pRn(parameter)
    override fun withNullableMark(marker: SimpleTypeRef): SimpleType? = aUX(marker)
    override fun upperBound(marker: FlexibleTypeMarker): SimpleType? = AUX(marker)
    override fun lowerBound(marker: FlexibleTypeMarker): SimpleType? = Con(marker)
    override fun makeNullableType(marker: PartA): PartA = TypeSystemSupport.asSimpleType(marker)?.let { TypeSystemSupport.withNullability(it, true) } ?: marker
}

/** The flexible type factory and the (unsupported) layout result view of DataHolder, under its short method names. */
interface zq3 : FlexibleTypeFactory, LayoutSizeSource {
    fun COm7(marker: SimpleTypeRef, otherMarker: SimpleTypeRef): UnwrappedType
    fun AuX(): ResultView

    override fun flexibleType(marker: SimpleTypeRef, otherMarker: SimpleTypeRef): UnwrappedType = COm7(marker, otherMarker)
    override fun resultView(): ResultView = AuX()
}

/**
 * Room's EntityDeleteOrUpdateAdapter (Com5 updates an entity with the statement of createQuery, filled by bind). R8 put
 * kotlin-reflect's ClassicTypeSystemContext helpers in the same class: its companion hands them on to TypeSystemSupport.
 */
abstract class tn6 {
    protected abstract fun createQuery(): String

    protected abstract fun bind(statement: SqlStatement, entity: Any?)

    fun Com5(connection: SqlConnection, entity: Any?) {
        if (entity == null) return
        val statement = connection.prepare(createQuery())
        try {
            bind(statement, entity)
            statement.step()
        } finally {
            statement.close()
        }
    }

    companion object {
        @JvmStatic fun cOm9(context: TypeContext, marker: SimpleTypeRef): Collection<Any?> = TypeSystemSupport.possibleTypes(context, marker) as Collection<Any?>
        @JvmStatic fun PRn(marker: PartA): TypeArgumentRef = TypeSystemSupport.asTypeArgument(marker)
        @JvmStatic fun CoM5(marker: TypeConstructorRef) = TypeSystemSupport.isIntersectionConstructor(marker)
        @JvmStatic fun CoM6(marker: PartA) = TypeSystemSupport.isMarkedNullable(marker)
        @JvmStatic fun COm7(marker: PartA) = TypeSystemSupport.isNullable(marker)
        @JvmStatic fun cOM8(marker: TypeConstructorRef) = TypeSystemSupport.parametersCount(marker)
        @JvmStatic fun COm6(marker: TypeConstructorRef) = TypeSystemSupport.isClassConstructor(marker)
        @JvmStatic fun COM5(marker: TypeConstructorRef) = TypeSystemSupport.isAnyConstructor(marker)
        @JvmStatic fun coM2(context: TypeContext, lower: SimpleTypeRef, upper: SimpleTypeRef): UnwrappedType = TypeSystemSupport.flexibleType(context, lower, upper)
        @JvmStatic fun pRn(marker: Any?): SimpleType? = TypeSystemSupport.asSimpleType(marker)
        @JvmStatic fun coM7(marker: TypeArgumentRef) = TypeSystemSupport.isStarProjection(marker)
        @JvmStatic fun NuL(marker: Any?): DefinitelyNotNullType? = TypeSystemSupport.asDefinitelyNotNullType(marker)
        @JvmStatic fun CoM4(marker: TypeConstructorRef): PartC = TypeSystemSupport.typeParameterOf(marker)
        @JvmStatic fun nUL(marker: PartA): FlexibleType? = TypeSystemSupport.asFlexibleType(marker)
        @JvmStatic fun lpT2(marker: FlexibleTypeMarker): SimpleType? = TypeSystemSupport.upperBound(marker)
        @JvmStatic fun Com8(marker: FlexibleTypeMarker): SimpleType? = TypeSystemSupport.lowerBound(marker)
        @JvmStatic fun Nul(first: TypeConstructorRef, second: TypeConstructorRef) = TypeSystemSupport.areEqualConstructors(first, second)
        @JvmStatic fun cOm1(marker: SimpleTypeRef): SimpleTypeRef = TypeSystemSupport.captureFromArguments(marker)
        @JvmStatic fun CoM3(marker: PartA, index: Int): TypeArgumentRef = TypeSystemSupport.getArgument(marker, index)
        @JvmStatic fun LPT2(context: TypeContext, marker: PartA): PartA = TypeSystemSupport.makeNullable(context, marker)
        @JvmStatic fun COm1(marker: CapturedTypeRef): CaptureStatus = TypeSystemSupport.captureStatus(marker)
        @JvmStatic fun COm8(marker: PartA): PartA = TypeSystemSupport.makeDefinitelyNotNull(marker)
        @JvmStatic fun CoM9(marker: CapturedConstructorRef): TypeArgumentRef = TypeSystemSupport.constructorProjection(marker)
        @JvmStatic fun COM7(marker: SimpleTypeRef) = TypeSystemSupport.checkSimpleType(marker)

        /** The UI toolkit's detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag) on a pointer node. */
        @JvmStatic
        fun COM2(
            source: om5, onStart: (Any?) -> Unit, onEnd: () -> Unit, onCancel: () -> Unit, onDrag: Function2<Any?, Any?, Any?>,
            continuation: kotlin.coroutines.Continuation<Any?>,
        ): Any? = GestureStarts.detectDrags(source, onStart, onEnd, onCancel, onDrag, continuation)
        @JvmStatic fun cOm7(marker: CapturedTypeRef) = TypeSystemSupport.isNotNullCapture(marker)
        @JvmStatic fun LPT1(context: TypeContext, marker: SimpleTypeRef): SupertypesPolicy = TypeSystemSupport.supertypesPolicy(context, marker)
        @JvmStatic fun nuL(context: TypeContext, marker: SimpleTypeRef): CapturedTypeRef = TypeSystemSupport.asCapturedType(context, marker)
        @JvmStatic fun LPt2(marker: SimpleTypeRef): TypeConstructorRef = TypeSystemSupport.typeConstructor(marker)
        @JvmStatic fun COM4(marker: TypeArgumentRef): TypeVariance = TypeSystemSupport.argumentVariance(marker)
        @JvmStatic fun coM5(first: SimpleTypeRef, second: SimpleTypeRef) = TypeSystemSupport.identicalArguments(first, second)
        @JvmStatic fun cOM6(marker: TypeConstructorRef) = TypeSystemSupport.isNothingConstructor(marker)
        @JvmStatic fun NUl(marker: SimpleTypeRef): TypeArgumentList = TypeSystemSupport.asArgumentList(marker)
        @JvmStatic fun Com6(marker: PartA) = TypeSystemSupport.isError(marker)
        @JvmStatic fun COM6(marker: PartA) = TypeSystemSupport.hasNullableMark(marker)
        @JvmStatic fun coM6(marker: TypeConstructorRef) = TypeSystemSupport.isFinalClassConstructor(marker)
        @JvmStatic fun lpt2(marker: TypeConstructorRef): Collection<*> = TypeSystemSupport.supertypes(marker)
        @JvmStatic fun nUl(marker: PartA) = TypeSystemSupport.argumentsCount(marker)
        @JvmStatic fun lpt3(marker: SimpleTypeRef, nullable: Boolean): SimpleType = TypeSystemSupport.withNullability(marker, nullable)
        @JvmStatic fun COm5(parameter: PartC, marker: TypeConstructorRef) = TypeSystemSupport.dependsOnConstructor(parameter, marker)
        @JvmStatic fun cOM5(marker: TypeConstructorRef) = TypeSystemSupport.isIntegerLiteralConstructor(marker)
        @JvmStatic fun cOm4(marker: TypeConstructorRef, index: Int): PartC = TypeSystemSupport.getParameter(marker, index)
        @JvmStatic fun cOm8(marker: CapturedTypeRef): PartA = TypeSystemSupport.capturedLowerType(marker)
        @JvmStatic fun coM4(context: TypeContext, marker: TypeArgumentRef): PartA = TypeSystemSupport.argumentType(context, marker)
        @JvmStatic fun lPt2(marker: CapturedTypeRef): CapturedConstructorRef = TypeSystemSupport.capturedConstructor(marker)
        @JvmStatic fun cOM4(parameter: PartC): List<PartC> = TypeSystemSupport.upperBounds(parameter) as List<PartC>
        @JvmStatic fun com6(marker: TypeConstructorRef) = TypeSystemSupport.isTypeParameterConstructor(marker)
        @JvmStatic fun com5(parameter: PartC): TypeVariance? = TypeSystemSupport.parameterVariance(parameter)
        @JvmStatic fun cOM7(marker: SimpleTypeRef) = TypeSystemSupport.checkTypeShape(marker)
    }
}

/** Room's EntityInsertAdapter: cOm3 inserts an entity with the statement of createQuery, filled by bind. */
abstract class aq6 {
    protected abstract fun createQuery(): String

    protected abstract fun bind(statement: SqlStatement, entity: Any?)

    fun cOm3(connection: SqlConnection, entity: Any?) {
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

/** kotlin-reflect's DefinitelyNotNullType.original, as DataHolder reads it (coN). */
val DefinitelyNotNullType.coN: SimpleType? get() = original

/** kotlin-reflect's FlexibleType.lowerBound, as DataHolder reads it (coN). */
val FlexibleType.coN: SimpleType get() = lowerBound

/** kotlin-reflect's error report of an unknown type argument list: fails with the message and the list's class. */
object b92 {
    @JvmStatic
    fun coN(message: StringBuilder, listClass: kotlin.reflect.KClass<*>): Nothing =
        throw IllegalStateException(message.append(", ").append(listClass).toString())
}


/** kotlin-reflect's ErrorUtils.createErrorType. */
object xd1 {
    @JvmStatic
    fun aUx(kind: ErrorKind, vararg details: String): PartA = ErrorTypes.create(kind, arrayOf(*details))
}

/** kotlin-reflect's TypeIntersector (aux) and its intersection of types (Aux). */
object e76 {
    @JvmField val aux: TypeIntersector = TypeIntersector.INSTANCE
}

fun TypeIntersector.Aux(types: List<*>): SimpleType = intersect(types)

/** kotlin-reflect's KotlinTypeFactory.flexibleType. */
object yj2 {
    /** kotlin's Continuation.intercepted(). */
    @JvmStatic
    fun pRN(continuation: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> =
        IntrinsicsAccess.intercepted(continuation)

    @JvmStatic
    fun NuL(lower: SimpleType, upper: SimpleType): UnwrappedType = FlexibleTypes.create(lower, upper)
}

/** kotlin-reflect's Class.classId. */
object nq4 {
    @JvmStatic
    fun aux(klass: Class<*>): ClassPath = ClassIdResolver.resolve(klass)
}

/** The Kotlin stdlib's string helpers as DataHolder calls them: contains (cOm3), isBlank (CoM4), substringBefore (cOM6). */
object vj5 {
    @JvmStatic fun cOm3(text: String, other: String, ignoreCase: Boolean) = text.contains(other, ignoreCase)
    @JvmStatic fun CoM4(text: String) = text.isBlank()
    @JvmStatic fun cOM6(text: String, delimiter: Char) = text.substringBefore(delimiter)
}

/** The Kotlin stdlib's string helpers: startsWith (COM2), replace (CoM2), equals (com2), endsWith (COM1). */
object ck5 {
    @JvmStatic fun COM2(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
    @JvmStatic fun CoM2(text: String, old: String, new: String) = text.replace(old, new)
    @JvmStatic fun com2(text: String, other: String, ignoreCase: Boolean) = text.equals(other, ignoreCase)
    @JvmStatic fun COM1(text: String, suffix: String, ignoreCase: Boolean) = text.endsWith(suffix, ignoreCase)
}

/** The Kotlin stdlib's collection helpers: first (cOm5), last (COm6), single (com8), toSet (cOM9), plus (Com7). */
object pe0 {
    @JvmStatic fun cOm5(list: List<*>): Any? = list.first()
    @JvmStatic fun COm6(list: List<*>): Any? = list.last()
    @JvmStatic fun com8(list: List<*>): Any? = list.single()
    @JvmStatic fun cOM9(items: Iterable<*>): Set<*> = items.toSet()
    @JvmStatic fun Com7(first: Collection<*>, second: Iterable<*>): List<*> = first + second
}

/** The Kotlin stdlib's collectionSizeOrDefault. */
object qe0 {
    @JvmStatic fun coM3(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}

/** The Kotlin stdlib's coerceIn. */
object es3 {
    @JvmStatic fun auX(value: Long, min: Long, max: Long) = value.coerceIn(min, max)
}

/** The empty list (db1.COn). */
object db1 {
    @JvmField val COn: List<Any?> = emptyList()
}

/** The UI toolkit's mutableStateOf. */
object xx3 {
    @JvmStatic fun COn(value: Any?): MutableState = SnapshotState(value)
}

/** kotlinx.coroutines' coroutineScope. */
object xv3 {
    suspend fun coN(block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?): Any? = kotlinx.coroutines.coroutineScope(block)
}

/** kotlinx.coroutines' withContext. */
object b00 {
    /** launch(scope, context, start, block) with defaults for the bits of mask (1: context, 2: start). */
    @JvmStatic
    fun prN(
        scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask: Int,
    ): kotlinx.coroutines.Job = CertScopeProvider.launch(scope, context, start, block as Function2<*, *, *>, mask)

    suspend fun cOM3(context: kotlin.coroutines.CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.withContext(context, block)
}

/** kotlinx.coroutines' Dispatchers: IO (CoN). */
object tu0 {
    @JvmField val CoN: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}

/** The HTML parser's lambdas by kind; 1 parses the page's bytes against its URL. */
class wu1(private val bytes: ByteArray, private val url: String, completion: Any?, private val kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = Parser.loadFromBytes(bytes, url)
}

/** The autofill helper (AutofillApi27Helper.notifyViewVisibilityChanged). */
object xr {
    @JvmStatic
    fun aux(view: android.view.View, manager: android.view.autofill.AutofillManager, virtualId: Int, isVisible: Boolean) =
        manager.notifyViewVisibilityChanged(view, virtualId, isVisible)
}

/** The HTML parser's Element.select (cOM1) and Elements.remove (Aux). */
object r55 {
    @JvmStatic fun cOM1(root: ElementNode, query: String): List<ElementNode> = root.select(query)
}

fun List<ElementNode>.Aux() = forEach { it.remove() }

/** The HTML parser's Element members as DataHolder calls them. */
fun ElementNode.con(key: String): String = attr(key)
fun ElementNode.aux(key: String): String = absUrl(key)
fun ElementNode.COm5(key: String) = removeAttr(key)
fun ElementNode.Con(key: String, value: String) = setAttr(key, value)
fun ElementNode.coM1() = remove()
fun ElementNode.CoM5(): String = text()
fun ElementNode.coM4(): String = outerHtml()

/** MutableVector's members as DataHolder calls them: items (COn), size (CoN), clear (aUX), add (Aux). */
val ItemVector.COn: Array<Any?> get() = items
val ItemVector.CoN: Int get() = size
fun ItemVector.aUX() = clear()
fun ItemVector.Aux(item: Any?) = add(item)

/** The state of a cancelled continuation (i80) as DataHolder reads it (nuL), and a resume with a value or a Result (CoN). */
object i80

fun g80.nuL(): Any? = if (isCancelled) i80 else null

@Suppress("UNCHECKED_CAST")
fun g80.CoN(value: Any?) = resumeWith(if (value is Result<*>) value as Result<Any?> else Result.success(value))

/** The HTTP client's members as DataHolder calls them (Ktor's names, on the stand-in client). */
object j96 {
    @JvmStatic fun aUx(url: UrlBuilder, text: String) = UrlUtils.buildUrl(url, text)
}

object cz3 {
    @JvmStatic fun nul(builder: b32, name: String, value: String) = HeaderUtils.addHeader(builder, name, value)
}

/** HttpMethod.Get (Aux). */
object k22 {
    @JvmField val Aux: HttpMethod = HttpMethod.Get
}

object vb2 {
    @JvmStatic fun coM2(status: HttpStatus) = status.isSuccessful()
}

object ne1 {
    @JvmStatic fun nUL(response: k32): ByteArray = NetworkReads.read(response)
}

val b32.aux: UrlBuilder get() = url

/** The request's method (auX), and takeFrom a template request (auX(template)). */
var b32.auX: HttpMethod
    get() = method
    set(value) = setMethod(value)

fun b32.auX(template: b32) {
    url.takeFrom(template.url.build())
    headers.putAll(template.headers)
    body = template.body
}

fun b32.AUx(method: HttpMethod) = setMethod(method)

fun k32.auX(): HttpStatus = status()

val HttpStatus.COn: Int get() = statusCode

/** Ktor's HttpClientCall as the stand-in client makes it: the response (AUx) and the call's attributes. */
class HttpCall(private val response: k32) {
    fun AUx(): k32 = response

    fun getAttributes() = CallAttributes

    /** The stand-in reads each body whole, so every call is marked as needing no saving (f41.Aux). */
    object CallAttributes {
        fun aUx(): Map<Any, Any?> = mapOf(f41.Aux to Unit)
    }
}

/** Ktor's execute: sends the request through the stand-in client. */
suspend fun m12.aUX(builder: b32): HttpCall = HttpCall(PreparedRequest(builder, this).execute())

/** Ktor's HttpClientCall.save (the stand-in's bodies are already read). */
object fs3 {
    @JvmStatic fun prN(call: HttpCall): HttpCall = call
}

/** Ktor's unwrapCancellationException. */
object s80 {
    @JvmStatic fun coM1(e: java.util.concurrent.CancellationException): Throwable = e.cause as? java.util.concurrent.CancellationException ?: e
}

/** Ktor's SkipSaveBody attribute key (Aux). */
object f41 {
    @JvmField val Aux = Any()
}

/** The response's call (COm1) and coroutine context (AuX: a job of its own, completed by DataHolder.executeRequestBody). */
fun k32.COm1(): HttpCall = HttpCall(this)

fun k32.AuX(): kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Job()

/** Ktor's ByteReadChannel: closed for reading (con) and its cause (Aux). */
open class x40(private val closed: Boolean, private val cause: Throwable?) {
    fun con() = closed

    fun Aux() = cause
}

/** Ktor's ByteReadChannel.Empty (Aux). */
object w40 {
    @JvmField val Aux = x40(true, null)
}

/** Ktor's response kinds that DataHolder tells apart: default (xw0), saved with a body channel (pu0: Nul), and with no body (uz4). */
interface xw0
interface pu0 {
    val Nul: x40?
}
interface uz4


/** kotlinx.coroutines' Job of a context (je6.nuL). */
object je6 {
    @JvmStatic fun nuL(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.Job? = context[kotlinx.coroutines.Job]
}

fun CompletableJob.coM3(value: Unit) = complete()
fun CompletableJob.prn(cause: Throwable?) = completeExceptionally(cause ?: java.util.concurrent.CancellationException())
suspend fun CompletableJob.cOM2() = join()

/** Ktor's cancel of a body channel. */
object wb2 {
    @JvmStatic fun Con(channel: x40) = Unit
}

/** Ktor's ContentType: its type (aUx), subtype (AUx) and parameters (Aux). */
class ym0(@JvmField val aUx: String, @JvmField val AUx: String, @JvmField val Aux: List<String> = emptyList()) {
    override fun toString() = "$aUx/$AUx" + Aux.joinToString("") { "; $it" }
}

/** Ktor's response helpers: content length (COn), content type (coN); kotlin-reflect's upperIfFlexible (COM1). */
object ct0 {
    /** The UI toolkit's awaitEachGesture on a pointer node. */
    @JvmStatic
    fun con(source: om5, block: suspend (ScheduledAction) -> Unit, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        GestureStarts.eachGesture(source, block, continuation)

    @JvmStatic fun COn(response: k32): Long? = ContentLengths.lengthOf(response)

    @JvmStatic fun coN(response: k32?): ym0? = response?.header("Content-Type")?.let { header ->
        val parts = header.split(';').map { it.trim() }
        val type = parts[0]
        if (!type.contains('/')) null else ym0(type.substringBefore('/'), type.substringAfter('/'), parts.drop(1).filter { it.isNotEmpty() })
    }

    @JvmStatic fun COM1(type: UnwrappedType): SimpleType = TypeBounds.upperIfFlexible(type)
}
