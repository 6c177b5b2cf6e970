// Stand-in for a merged companion-object class of kotlin-reflect; kind 10 is Modality's companion (Modifier2.CODE).
package unnamed;

public final class ModifierCode {
    public final byte kind;

    public ModifierCode(byte kind) {
        this.kind = kind;
    }
}
