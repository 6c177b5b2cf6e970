// Stand-in for the UI toolkit's RulerScope: provides a ruler's value.
package unnamed;

public interface RulerPlacement {
    void provide(Object ruler, int value);
}
