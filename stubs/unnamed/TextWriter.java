// Stand-in for kotlinx-datetime's DateTimeFormatBuilder: a format being built, directive by directive.
package unnamed;

public interface TextWriter {
    void appendLiteral(String text);
}
