// Stand-in for kotlin-reflect's class (DeserializedClassDescriptor) whose members a declaration filter is asked about.
package unnamed;

public interface ClassScope {
}
