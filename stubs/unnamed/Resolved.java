// Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters: a classifier that is also a member declaration.
package unnamed;

public interface Resolved extends ClassifierRef, Declaration {
}
