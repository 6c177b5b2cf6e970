package unnamed;

/** An item of a screen's menu: its label and icon. */
public abstract class MenuAction {
    public final int label;
    public final VectorIcon icon;

    public MenuAction(int label, VectorIcon icon) {
        this.label = label;
        this.icon = icon;
    }
}
