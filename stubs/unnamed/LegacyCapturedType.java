// Stand-in for kotlin-reflect's CapturedType (the old captured type of the type checker, told apart from NewCapturedType).
package unnamed;

public interface LegacyCapturedType extends CapturedTypeRef {
}
