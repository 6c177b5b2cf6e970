// Stand-in for Ktor's PipelinePhaseRelation.Last: a phase added at the end of its place.
package unnamed;

public final class PhaseRelation {
}
