// Stand-in for the UI toolkit's FontSynthesis value class: 0 none, 1 weight, 2 style, 65535 all.
package unnamed;

public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
