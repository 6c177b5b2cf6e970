// Stand-in for kotlinx.serialization's throwMissingFieldException: a generated constructor was given a value without some required elements.
package unnamed;

import java.util.ArrayList;

public final class MissingFieldErrors {
    private MissingFieldErrors() {
    }

    public static void report(int seen, int goldenMask, Descriptor descriptor) {
        ArrayList<String> missing = new ArrayList<>();
        int absent = goldenMask & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((absent & (1 << i)) != 0) missing.add(descriptor.getElementName(i));
        }
        throw new IllegalArgumentException("Fields " + missing + " are required for type with serial name '"
            + descriptor.getSerialName() + "', but they were missing");
    }
}
