// Stand-in for the UI toolkit's set of rulers that a placement asks for.
package unnamed;

public interface RulerRequest {
    boolean wants(Object ruler);
}
