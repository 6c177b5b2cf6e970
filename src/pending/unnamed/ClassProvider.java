package unnamed;

/**
 * Element container that also exposes a Class object through getClassType.
 */
public interface ClassProvider extends ElementContainer {
    Class getClassType();
}
