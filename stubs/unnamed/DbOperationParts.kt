// Stand-ins for the library parts that DbOperation (a merged class) works on: a parser's token position, OkHttp's
// connection specs (TLS versions and cipher suites) and client builder, a listener callback, a response rule registry,
// an attachable view, a regular expression and a column lookup under its names.
package unnamed

/** A parser's position: the offset and the token read there. */
class TokenPosition(@JvmField val offset: Int, @JvmField val token: Lazy<Any?>)

/** OkHttp's CipherSuite: the suites added ahead of a spec's own. */
enum class CipherChoice(@JvmField val javaName: String) {
    EXTRA_SUITE_1("TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA"),
    EXTRA_SUITE_2("TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA"),
    EXTRA_SUITE_3("TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA"),
    EXTRA_SUITE_4("TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA"),
}

/** OkHttp's ConnectionSpec: TLS or not, its cipher suites and TLS versions, and TLS extensions. */
class TlsSpec(
    @JvmField val tls: Boolean,
    @JvmField val cipherSuites: Array<String>?,
    @JvmField val tlsVersions: Array<String>?,
    @JvmField val supportsExtensions: Boolean,
) {
    fun cipherSuiteList(): List<CipherChoice>? =
        cipherSuites?.map { name -> CipherChoice.entries.firstOrNull { it.javaName == name } ?: return@map null }?.filterNotNull()

    override fun equals(other: Any?) = other is TlsSpec && other.tls == tls && other.supportsExtensions == supportsExtensions &&
        other.cipherSuites.contentEquals(cipherSuites) && other.tlsVersions.contentEquals(tlsVersions)

    override fun hashCode() = cipherSuites.contentHashCode() * 31 + tlsVersions.contentHashCode()

    companion object {
        /** The spec that modern TLS connections start from. */
        @JvmField
        val BASE_SPEC = TlsSpec(true, null, arrayOf("TLSv1.3", "TLSv1.2"), true)
    }
}

/** OkHttp's ConnectionSpec.Builder (the int is the copy-constructor marker). */
class TlsSpecBuilder(marker: Int) {
    @JvmField var tls = false
    @JvmField var cipherSuites: Array<String>? = null
    @JvmField var tlsVersions: Array<String>? = null
    @JvmField var supportsExtensions = false

    fun setCipherSuites(vararg suites: CipherChoice) {
        cipherSuites = suites.map { it.javaName }.toTypedArray()
    }

    fun build() = TlsSpec(tls, cipherSuites, tlsVersions, supportsExtensions)
}

/** OkHttp's OkHttpClient.Builder as its connection specs are set: the specs and the route state they reset. */
class ClientBuilder {
    @JvmField var specList: List<*> = listOf(TlsSpec.BASE_SPEC)
    @JvmField var routeState: Any? = null
}

/** The collection helpers that its Java callers reach (listOf / listOf(one) / plus / toList). */
object ListFactory {
    /** jsoup's Collector step: the nodes of a stream that an evaluator's filter keeps. */
    @JvmStatic
    fun streamNodes(evaluator: NodeEvaluator, root: ElementNode, nodes: java.util.stream.Stream<*>, filter: NodeFilter): java.util.stream.Stream<ElementNode> =
        nodes.map { it as ElementNode }.filter(filter)

    @JvmStatic
    fun listOf(items: Array<*>): List<*> = items.toList()

    @JvmStatic
    fun singleList(item: Any?): List<*> = kotlin.collections.listOf(item)
}

object CollectionUtil {
    @JvmStatic
    fun concat(first: Collection<*>, second: Iterable<*>): ArrayList<Any?> = ArrayList<Any?>(first).apply { addAll(second) }
}

object SharedUtils {
    /** OkHttp's UTC time zone. */
    @JvmField val TIME_ZONE: java.util.TimeZone = java.util.TimeZone.getTimeZone("GMT")

    @JvmStatic
    fun immutableCopy(list: List<*>): List<*> = java.util.Collections.unmodifiableList(ArrayList(list))
}

/** A listener host's callbacks by kind; 12: hands the host each event it is called with. */
class HostCallback(@JvmField val host: ListenerHost, @JvmField val target: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? = Unit
}

/** A regular expression (kotlin.text.Regex) as DbOperation names it. */
class TextPattern(pattern: String) {
    @JvmField val regex = Regex(pattern)
}

/** A rule that answers a response whose text the pattern finds. */
class PatternRule(@JvmField val pattern: TextPattern, @JvmField val answer: Any?)

/** Room's getColumnIndexOrThrow as DbOperation names it. */
object ColumnLookup {
    @JvmStatic
    fun indexOf(statement: SqlStatement, name: String): Int = SqlUtils.getColumnIndexOrThrow(statement, name)
}

/** Rules by key. */
class RuleRegistry {
    @JvmField val rules = LinkedHashMap<Any?, PatternRule>()

    fun register(key: Any?, rule: PatternRule) {
        rules[key] = rule
    }
}

/** An event that its handler ignores. */
class IgnoredEvent

/** A view that refreshes itself while it is attached to a window. */
interface AttachableView {
    fun isAttachedToWindow(): Boolean

    fun refresh()
}
