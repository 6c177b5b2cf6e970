// Stand-in for Ktor's Pipeline: ordered phases, each with the interceptors added to it.
package unnamed;

import java.util.ArrayList;

/**
 * Unlike Ktor's Pipeline, this offers no execute, so interceptors are only stored and never run.
 */
public final class Pipeline {
    public final ArrayList<PhaseEntry> phases = new ArrayList<>();

    public Pipeline(PipelinePhase... phases) {
        for (PipelinePhase phase : phases) {
            this.phases.add(new PhaseEntry(phase, new PhaseRelation()));
        }
    }

    public int indexOf(PipelinePhase phase) {
        for (int i = 0; i < phases.size(); i++) {
            if (phases.get(i).phase == phase) {
                return i;
            }
        }
        return -1;
    }

    public boolean hasPhase(PipelinePhase phase) {
        return indexOf(phase) >= 0;
    }

    public void intercept(PipelinePhase phase, Object interceptor) {
        int index = indexOf(phase);
        if (index < 0) {
            throw new InvalidPhaseException("Phase " + phase + " was not registered for this pipeline", (byte) 2);
        }
        phases.get(index).interceptors.add(interceptor);
    }
}
