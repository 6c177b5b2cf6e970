// Stand-in for the UI toolkit's VelocityTracker1D: the velocity of one axis from timed samples (least-squares line over the last 100 ms).
package unnamed

class AxisVelocityTracker {
    private val times = LongArray(20)
    private val values = FloatArray(20)
    private var count = 0
    private var next = 0

    fun addSample(value: Float, timeMillis: Long) {
        times[next] = timeMillis
        values[next] = value
        next = (next + 1) % times.size
        if (count < times.size) count++
    }

    /** Units per second, within -maximumVelocity..maximumVelocity; 0 with fewer than two recent samples. */
    fun calculateVelocity(maximumVelocity: Float): Float {
        if (count < 2) return 0f
        val last = times[(next - 1 + times.size) % times.size]
        var n = 0; var st = 0.0; var sv = 0.0; var stt = 0.0; var stv = 0.0
        for (i in 0 until count) {
            val t = (times[i] - last).toDouble()
            if (t < -100) continue
            n++; st += t; sv += values[i]; stt += t * t; stv += t * values[i]
        }
        val d = n * stt - st * st
        if (n < 2 || d == 0.0) return 0f
        val perSecond = ((n * stv - st * sv) / d * 1000).toFloat()
        return perSecond.coerceIn(-maximumVelocity, maximumVelocity)
    }
}
