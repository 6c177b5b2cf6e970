// Stand-in for a style value that a library composable takes and that the stand-in does not read (no members are called).
package unnamed;

public interface BrushSpec {
}
