// Stand-in for the UI toolkit's Shape as a slot composable takes it (a ShapeSpec).
package unnamed;

public interface ThemeShape extends ShapeSpec {
}
