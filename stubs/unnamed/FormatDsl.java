// Stand-in for kotlinx-datetime's DateTimeFormatBuilder.char: a literal character in a format.
package unnamed;

public final class FormatDsl {
    public static void literalChar(TextWriter writer, char c) {
        writer.appendLiteral(String.valueOf(c));
    }
}
