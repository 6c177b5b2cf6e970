/*
 * Checks NoteDto's serializer both ways on a fixed JSON string. It then sends one request through
 * RequestBuilder, PreparedRequest and HttpClient to a JDK HttpServer on the loopback address and
 * decodes the reply with the same serializer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The API's JSON through the first commit's serializers, and a request through the HTTP client to a local server. */
public class NetworkJsonTest {
    /**
     * The text holds an escaped newline and quotes, so decoding must unescape them and encoding
     * must give back this exact string, field order included.
     */
    static final String NOTE = "{\"id\":\"8e5d\",\"title\":\"Groceries\",\"created_at\":\"2024-03-01 10:00:00\","
        + "\"updated_at\":\"2024-03-02 11:30:00\",\"text\":\"milk\\n\\\"good\\\" bread\"}";

    @Test
    public void noteJsonIsDecodedAndEncodedBack() {
        NoteDto note = (NoteDto) Json.Default.decodeFromString(NoteDtoSerializer.INSTANCE, NOTE);
        assertEquals("8e5d", note.id);
        assertEquals("2024-03-02 11:30:00", note.updatedAt);
        assertEquals("milk\n\"good\" bread", note.text);
        assertEquals(NOTE, Json.Default.encodeToString(NoteDtoSerializer.INSTANCE, note));
    }

    @Test
    public void requestGoesToTheServerAndItsResponseIsParsed() throws Exception {
        // Port 0 lets the system pick a free port, read back later through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Answers with the note only when both the Authorization header and the raw query match;
        // otherwise it sends 401 with an empty object, so a wrong request fails the success check.
        server.createContext("/v1/notes/8e5d", exchange -> {
            // The raw query shows u:1 sent with its colon percent-encoded as %3A.
            boolean authorized = "token".equals(exchange.getRequestHeaders().getFirst("Authorization"))
                && "auth_token=u%3A1".equals(exchange.getRequestURI().getRawQuery());
            byte[] body = (authorized ? NOTE : "{}").getBytes(StandardCharsets.UTF_8);
            // The length counts bytes; NOTE is all ASCII, so it equals the NOTE.length() checked
            // below.
            exchange.sendResponseHeaders(authorized ? 200 : 401, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            RequestBuilder builder = new RequestBuilder();
            UrlUtils.buildUrl(builder.url, "http://localhost:" + server.getAddress().getPort() + "/v1/notes/8e5d");
            builder.url.parameter("auth_token", "u:1");
            HeaderUtils.addHeader(builder, "Authorization", "token");
            HttpResponse response = new PreparedRequest(builder, new HttpClient(null, 5000, true)).executeBlocking();
            assertTrue(response.status().isSuccessful());
            assertEquals(Long.valueOf(NOTE.length()), ContentLengths.lengthOf(response));
            NoteDto note = (NoteDto) Json.Default.decodeFromString(NoteDtoSerializer.INSTANCE, response.bodyAsText());
            assertEquals("Groceries", note.title);
        } finally {
            // Stopped in finally so the port closes even when an assertion fails.
            server.stop(0);
        }
    }
}
