// Stand-in for kotlin-reflect's DeclaredMemberIndex: the members of a Java class by name. getEmptyCollection =
// findMethodsByName, getEmptyDescriptor = findFieldByName, getEmptyRequests = findRecordComponentByName; the sets
// are the method, field and record component names.
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface RegistryApi {
    Object getEmptyDescriptor(ReceiverParameter name);

    Set getEmptySet();

    RequestList getEmptyRequests(ReceiverParameter name);

    Collection getEmptyCollection(ReceiverParameter name);

    Set getEmptyPrimary();

    Set getEmptyKeys();
}
