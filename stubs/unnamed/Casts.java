// Stand-in for Hilt's EntryPoints.get: the component behind an object (itself, or the one its ComponentManager holds) as an entry point.
package unnamed;

public final class Casts {
    public static Object cast(Object component, Class entryPoint) {
        if (component instanceof ComponentManager) {
            component = ((ComponentManager) component).generatedComponent();
        }
        return entryPoint.cast(component);
    }
}
