/*
 * Checks the HTML parser used for pages and the date patterns of the settings, without Android.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import org.junit.Test;

public class LibraryFormatsTest {
    @Test
    public void pageParsedAndWrittenBackWithAnImageInlined() {
        // The markup has an upper-case unquoted tag, an unclosed p and a script with a bare
        // less-than sign; the base URI resolves the image's relative src.
        DocumentNode doc = Parser.parseDocument("<!DOCTYPE html><html><head><title>A &amp; B</title>"
                + "<meta name=description content='Text'></head><body><p>Hi <IMG SRC=\"/a.png\" alt=x><br>there"
                + "<p>next</p><script>if (a < b) {}</script></body></html>", "https://example.com/page");
        ElementNode img = doc.getElementsByTag("img").get(0);
        assertEquals("https://example.com/a.png", img.absUrl("src"));
        img.setAttr("src", "data:image/png;base64,AAAA");
        doc.getElementsByTag("script").get(0).remove();
        doc.outputSettings.enabled = false;
        // The output is lower case with quoted attributes, the first p closed before the next, the
        // script gone and, with outputSettings disabled, no added whitespace.
        assertEquals("<!DOCTYPE html><html><head><title>A &amp; B</title><meta name=\"description\" content=\"Text\"></head>"
                + "<body><p>Hi <img src=\"data:image/png;base64,AAAA\" alt=\"x\"><br>there</p><p>next</p></body></html>",
                doc.outerHtml());
        assertEquals("A & B", doc.getElementsByTag("title").get(0).text());
    }

    @Test
    public void dateWrittenInEachFormatOfTheSettings() {
        LocalDateTime date = LocalDateTime.of(2024, 3, 5, 7, 9);
        // true adds the time to the pattern, false leaves the date only.
        assertEquals("24/03/05, 07:09", DateTimeFormatter.ofPattern(new ShortDateFormat(true).getDateString()).format(date));
        assertEquals("24/03/05", DateTimeFormatter.ofPattern(new ShortDateFormat(false).getDateString()).format(date));
    }
}
