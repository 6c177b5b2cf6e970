// Stand-in for kotlin-metadata's KmFunction: a function's flags, name, type and value parameters, and its JVM
// extension (the JVM signature).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FunctionProto {
    public int flags;
    public final String name;
    public final List typeParameters = new ArrayList();
    public final List valueParameters = new ArrayList();
    public final SignatureResolver jvm = new SignatureResolver();

    public FunctionProto(int flags, String name) {
        this.flags = flags;
        this.name = name;
    }
}
