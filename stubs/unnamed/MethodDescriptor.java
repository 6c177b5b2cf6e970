// Stand-in for kotlin-reflect's JavaMethod (internal): a Java method, with its type parameters.
package unnamed;

import java.util.List;

public interface MethodDescriptor {
    List getTypeParameters();
}
