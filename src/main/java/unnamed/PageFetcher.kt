/*
 * Caches one CharsetEntry per charset in an insertion-ordered map. fetchCached fills the entry's
 * bytes from the body, collects the cursor through a BodyReadStep that holds the body, entry, this
 * fetcher and the sink, and then fills the entry's text. readBody decodes raw bodies for the
 * default charset only.
 */
package unnamed

import java.nio.charset.Charset

class PageFetcher(val client: Json) {

    val cache = LinkedHashMap<Charset, CharsetEntry>()

    suspend fun fetchCached(
        cursor: Cursor,
        sink: ReadSink,
        charset: Charset,
        body: RequestBody,
    ) {
        // The entry is created on the first call for a charset and reused by later calls with the
        // same charset.
        val entry = cache.getOrPut(charset) { CharsetEntry(charset) }
        BodyIo.fill(body, entry.bytes)
        val step = BodyReadStep(body, entry, this, sink, charset)
        cursor.collect(step)
        // The text is filled only after collect returns.
        BodyIo.fill(body, entry.text)
    }

    // Only raw bodies in the default charset are decoded here; anything else yields null.
    suspend fun readBody(
        charset: Charset,
        request: ReadRequest<*>,
        options: DecodeOptions,
    ): Any? {
        if (charset != KnownCharsets.DEFAULT) return null
        return when (request.type) {
            RawBody::class -> {
                try {
                    BodyIo.decode(client, options, request)
                } catch (e: Throwable) {
                    // Any decode error is rewrapped with its message, keeping the original as the
                    // cause.
                    throw IllegalInputException("Illegal input: ${e.message}", e)
                }
            }
            else -> null
        }
    }

}
