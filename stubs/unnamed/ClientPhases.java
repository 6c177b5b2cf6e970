// Stand-in for Ktor's client pipeline phases: the send pipeline's default phase (State) and the receive pipeline's anchor (After).
package unnamed;

public final class ClientPhases {
    public static final PipelinePhase DEFAULT_PHASE = new PipelinePhase("State", (byte) 0, false);
    public static final PipelinePhase RECEIVE_ANCHOR = new PipelinePhase("After", (byte) 0, false);
}
