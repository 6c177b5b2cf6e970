// Stand-in for the HTML library's CSS string quoting: the text in double quotes, with quotes and backslashes escaped.
package unnamed;

public final class Escaper {
    public static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
