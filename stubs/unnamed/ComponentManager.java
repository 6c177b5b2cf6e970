// Stand-in for Hilt's GeneratedComponentManager: an object (the application) that holds a DI component.
package unnamed;

public interface ComponentManager {
    Object generatedComponent();
}
