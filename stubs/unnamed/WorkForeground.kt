// Stand-ins for WorkManager's foreground support (WorkForegroundUpdater, the Processor's foreground tracking, WorkSpec,
// WorkGenerationalId, ForegroundInfo): what a worker's setForeground hands to the foreground service.
package unnamed

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.work.WorkState
import androidx.work.impl.foreground.SystemForegroundService

/** WorkForegroundUpdater: the work specs and the processor that moves work to the foreground. */
class WorkerContext(@JvmField val workSpecDao: WorkSpecDao, @JvmField val foregroundTracker: ForegroundTracker)

/** WorkSpecDao, as the foreground updater reads it. */
fun interface WorkSpecDao {
    fun getWorkSpec(id: String): WorkSpecRecord?
}

/** WorkSpec: a work's id, state and generation. */
class WorkSpecRecord(@JvmField val id: String, @JvmField val state: WorkState, @JvmField val generation: Int)

/** WorkGenerationalId. */
class WorkSpecId(@JvmField val workSpecId: String, @JvmField val generation: Int)

object WorkSpecMapper {
    @JvmStatic
    fun generationalId(spec: WorkSpecRecord) = WorkSpecId(spec.id, spec.generation)
}

/** The Processor's foreground part: running work waiting to go to the foreground, the work there, and its wake lock. */
class ForegroundTracker(@JvmField val context: Context) {
    @JvmField val lock = Any()
    @JvmField val pendingRecords = HashMap<String, TrackedRecord>()
    @JvmField val trackedRecords = HashMap<String, TrackedRecord>()
    @JvmField var wakeLock: PowerManager.WakeLock? = null

    companion object {
        const val TAG = "WM-Processor"
    }
}

/** WorkerWrapper: a running work and its spec. */
class TrackedRecord(@JvmField val workSpec: WorkSpecRecord)

/** ForegroundInfo: the notification that a foreground work shows. */
class ForegroundInfo(@JvmField val notificationId: Int, @JvmField val notification: Notification, @JvmField val foregroundServiceType: Int)

object WakeLocks {
    @JvmStatic
    fun newWakeLock(context: Context): PowerManager.WakeLock =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: foreground")
}

/** SystemForegroundDispatcher's intents. */
object NotificationUtils {
    const val TAG = "WM-SystemFgDispatcher"

    @JvmStatic
    fun createStartForegroundIntent(context: Context, id: WorkSpecId, info: ForegroundInfo): Intent =
        Intent(context, SystemForegroundService::class.java).setAction("ACTION_START_FOREGROUND")
            .putExtra("KEY_WORKSPEC_ID", id.workSpecId).putExtra("KEY_GENERATION", id.generation)
            .putExtra("KEY_NOTIFICATION_ID", info.notificationId).putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType)
            .putExtra("KEY_NOTIFICATION", info.notification)
}
