// Stand-in for Ktor's PipelinePhase: a named phase.
package unnamed;

public final class PipelinePhase {
    public final String name;
    public final byte kind;

    public PipelinePhase(String name, byte kind, boolean unused) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Phase('" + name + "')";
    }
}
