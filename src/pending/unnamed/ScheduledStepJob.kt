package unnamed

class ScheduledStepJob(
    val source: StepRunner,
    val target: StepTarget,
    completion: qn0?,
    val mode: Byte
) : hm5(2, completion), zr1 {

    var called = false

    override fun COm1(p1: Any?, p2: Any?): Any? {
        val job = NUl(p2 as qn0, p1) as ScheduledStepJob
        return job.prn(Unit)
    }

    override fun NUl(con: qn0?, p02: Any?): qn0 {
        val copy = ScheduledStepJob(source, target, con, mode)
        return copy
    }

    override fun prn(p0: Any?): Any? {
        // Resumed after source.run suspended; its result p0 is returned.
        if (called) {
            ew3.nul(p0)
            return p0
        }
        ew3.nul(p0)
        called = true
        // Mode 0 passes 0; any other mode passes 1.
        return when (mode.toInt()) {
            0 -> source.run(target, 0, this)
            else -> source.run(target, 1, this)
        }
    }
}
