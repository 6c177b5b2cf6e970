// Stand-in for the UI toolkit's insets rulers of one type: the current and the maximum edge rulers.
package unnamed;

public final class InsetsTypeImpl extends InsetsType {
    public final EdgeRulers currentRulers = new EdgeRulers();
    public final EdgeRulers maximumRulers = new EdgeRulers();
}
