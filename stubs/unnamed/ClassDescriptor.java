// Stand-in for kotlin-reflect's CapturedTypeMarker: a captured type argument.
package unnamed;

public interface ClassDescriptor extends ClassifierBase {
}
