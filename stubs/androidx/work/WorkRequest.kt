// Stand-in for WorkManager's work requests (OneTimeWorkRequest, PeriodicWorkRequest), their policies and states.
package androidx.work

import java.util.UUID
import java.util.concurrent.TimeUnit
import unnamed.BackgroundWorker

abstract class WorkRequest(
    @JvmField val workerClass: Class<out BackgroundWorker>,
    @JvmField val inputData: Data,
    @JvmField val tags: Set<String>,
    /** Repeat interval in ms; 0 for one-time work. */
    @JvmField val intervalMillis: Long,
) {
    @JvmField val id: UUID = UUID.randomUUID()
    /** The constraints' network type is other than NOT_REQUIRED: the work waits for a connected network. */
    @JvmField var requiresNetwork = false
}

class OneTimeWorkRequest(workerClass: Class<out BackgroundWorker>, inputData: Data, tags: Set<String>) :
    WorkRequest(workerClass, inputData, tags, 0) {

    class Builder(private val workerClass: Class<out BackgroundWorker>) {
        private var inputData = Data.EMPTY
        private val tags = LinkedHashSet<String>()
        private var constraints: unnamed.bl0? = null

        fun setInputData(data: Data) = apply { inputData = data }
        fun addTag(tag: String) = apply { tags.add(tag) }
        fun setConstraints(constraints: unnamed.bl0) = apply { this.constraints = constraints }
        fun build() = OneTimeWorkRequest(workerClass, inputData, tags).apply { requiresNetwork = (constraints?.networkType ?: unnamed.gn3.NOT_REQUIRED) != unnamed.gn3.NOT_REQUIRED }
    }
}

class PeriodicWorkRequest(workerClass: Class<out BackgroundWorker>, inputData: Data, tags: Set<String>, intervalMillis: Long) :
    WorkRequest(workerClass, inputData, tags, intervalMillis) {

    /** The interval is raised to the 15-minute minimum. */
    class Builder(private val workerClass: Class<out BackgroundWorker>, repeatInterval: Long, unit: TimeUnit) {
        private val intervalMillis = maxOf(unit.toMillis(repeatInterval), MIN_PERIODIC_INTERVAL_MILLIS)
        private val tags = LinkedHashSet<String>()

        fun addTag(tag: String) = apply { tags.add(tag) }
        fun build() = PeriodicWorkRequest(workerClass, Data.EMPTY, tags, intervalMillis)
    }

    companion object {
        const val MIN_PERIODIC_INTERVAL_MILLIS = 900_000L
    }
}

enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND }

enum class ExistingPeriodicWorkPolicy { KEEP, REPLACE, UPDATE }

/** A work's state; the ordinal is the value kept in workspec.state (2 = SUCCEEDED, which the dependency SQL tests). */
enum class WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    val isFinished get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
}
