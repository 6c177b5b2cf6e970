// Stand-in for kotlinx-datetime's AbstractDateTimeFormatBuilder: the directives of a format, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class OutputImpl implements Output {
    public final List<Object> directives = new ArrayList<>();

    @Override
    public void appendLiteral(String text) {
        directives.add(text);
    }

    public void define(Object directive) {
        directives.add(directive);
    }
}
