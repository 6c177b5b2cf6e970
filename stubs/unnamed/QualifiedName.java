// Stand-in for kotlin-reflect's FqNameUnsafe: a dotted name ("" is the root).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a dotted name as plain text, with the empty text as the root; child names join on a dot,
 * segments split on dots, and equality and hashing compare the text alone.
 */
public final class QualifiedName {
    public static final QualifiedName ROOT = new QualifiedName("");

    public final String text;

    public QualifiedName(String text) {
        this.text = text;
    }

    public boolean isRoot() {
        return text.isEmpty();
    }

    /** The last segment (shortName in kotlin-reflect). */
    public ReceiverParameter parent() {
        return ReceiverParameter.identifier(text.substring(text.lastIndexOf('.') + 1));
    }

    public QualifiedName child(ReceiverParameter name) {
        return new QualifiedName(isRoot() ? name.asString() : text + "." + name.asString());
    }

    public static List<ReceiverParameter> pathSegments(QualifiedName fqName) {
        List<ReceiverParameter> segments = new ArrayList<>();
        if (!fqName.isRoot()) {
            for (String segment : fqName.text.split("\\.")) {
                segments.add(ReceiverParameter.identifier(segment));
            }
        }
        return segments;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && text.equals(((QualifiedName) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
