/*
 * Provides helpers that always throw a given exception type, and a list joiner whose flags bitmask
 * picks which arguments are replaced by built-in defaults. The joiner walks the list by index and
 * writes the prefix, the separators, the text of each element and the postfix into one
 * StringBuilder.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public abstract class JoinUtilsKt {
    /**
     * Never returns normally; the Void return type lets the call stand where an expression is
     * expected.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * A set bit replaces an argument: 1 forces the separator ", ", 2 empties the prefix, 4 empties
     * the postfix and 0x20 drops transform; when bits 2 and 4 are clear, the output is wrapped in
     * a bracket, a newline and a tab at the start and a newline and a bracket at the end. For the
     * list "a", "b" with flags 7 the result is "a, b", and with flags 1 it is the same text inside
     * that wrapping.
     */
    public static String joinToString(List arrayList, String separator, Function1 transform, int flags) {
        if ((flags & 1) != 0) {
            separator = ", ";
        }

        String prefix;
        if ((flags & 2) != 0) {
            prefix = "";
        } else {
            prefix = "[\n\t";
        }

        String postfix;
        if ((flags & 4) != 0) {
            postfix = "";
        } else {
            postfix = "\n]";
        }

        if ((flags & 0x20) != 0) {
            transform = null;
        }

        StringBuilder accumulation = new StringBuilder();
        accumulation.append(prefix);
        int index = 0;
        int size = arrayList.size();
        for (int arrayIndex = 0; arrayIndex < size; arrayIndex++) {
            Object obj = arrayList.get(arrayIndex);
            // The separator is written before every element but the first, so an empty list yields
            // just the prefix followed by the postfix.
            index++;
            if (index > 1) {
                accumulation.append(separator);
            }
            if (transform != null) {
                accumulation.append((CharSequence) transform.invoke(obj));
            } else if (obj == null || (obj instanceof CharSequence)) {
                accumulation.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                accumulation.append(((Character) obj).charValue());
            } else {
                accumulation.append((CharSequence) obj.toString());
            }
        }
        accumulation.append(postfix);
        return accumulation.toString();
    }
}
