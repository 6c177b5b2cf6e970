// Stand-in for kotlin-reflect's RenderingUtils: names rendered as in source code, in backticks where a name is a
// keyword or holds characters other than letters, digits and '_'.
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class RenderingUtils {
    public static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList(
            "package", "as", "typealias", "class", "this", "super", "val", "var", "fun", "for", "null", "true",
            "false", "is", "in", "throw", "return", "break", "continue", "object", "if", "try", "else", "while",
            "do", "when", "interface", "typeof"));

    public static String render(ReceiverParameter name) {
        String text = name.asString();
        boolean escape = KEYWORDS.contains(text);
        // Unlike kotlin-reflect, which never escapes special names, this stub backticks any name
        // holding '<', so "<init>" renders as `<init>`.
        for (int i = 0; !escape && i < text.length(); i++) {
            char c = text.charAt(i);
            escape = !Character.isLetterOrDigit(c) && c != '_';
        }
        return escape ? '`' + text + '`' : text;
    }

    public static String render(QualifiedName fqName) {
        return renderFqName(QualifiedName.pathSegments(fqName));
    }

    public static String renderFqName(List<ReceiverParameter> pathSegments) {
        StringBuilder sb = new StringBuilder();
        for (ReceiverParameter segment : pathSegments) {
            if (sb.length() > 0) {
                sb.append('.');
            }
            sb.append(render(segment));
        }
        return sb.toString();
    }
}
