// Stand-in for kotlin-reflect's ClassifierDescriptor (a class, type alias or type parameter).
package unnamed;

public interface ClassifierRef {
}
