// Stand-in for kotlin-reflect's CapturedTypeMarker as TypeSystemDispatcher names it: a captured type argument.
package unnamed;

public interface CapturedTypeRef extends SimpleTypeRef {
    CapturedConstructorRef getCapturedConstructor();

    PartA getLowerType();

    CaptureStatus getCaptureStatus();

    boolean isProjectionNotNull();
}
