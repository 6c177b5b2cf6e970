// Stand-in for WorkManager: keeps work specs, unique names and dependencies in its own SQLite database, runs enqueued one-time work on a background thread through the app's worker factory (work that needs a network waits for one), and periodic work when a run is asked for.
package androidx.work

import android.content.Context
import android.net.ConnectivityManager
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import unnamed.BackgroundWorker
import unnamed.ConstraintNetworkCallback
import unnamed.RoomDatabase
import unnamed.RoomHelper
import unnamed.SqlConnection
import unnamed.WorkerCreator

class WorkManager private constructor(private val context: Context, private val factory: WorkerCreator?) {

    private val db = RoomHelper.databaseBuilder(context, WorkDatabase::class.java, "androidx.work.workdb").build()
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "WorkManager").apply { isDaemon = true }
    }
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)
    private var networkCallback: ConstraintNetworkCallback? = null

    fun enqueue(request: WorkRequest) {
        write { c -> insert(c, request, WorkState.ENQUEUED, null, emptyList()) }
        schedule(request)
    }

    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        val blocked = write { c ->
            val existing = unfinished(c, name)
            if (existing.isNotEmpty() && policy == ExistingWorkPolicy.KEEP) return@write null
            if (policy == ExistingWorkPolicy.REPLACE) existing.forEach { cancel(c, it) }
            val prerequisites = if (policy == ExistingWorkPolicy.APPEND) existing else emptyList()
            insert(c, request, if (prerequisites.isEmpty()) WorkState.ENQUEUED else WorkState.BLOCKED, name, prerequisites)
            prerequisites.isNotEmpty()
        } ?: return
        if (!blocked) schedule(request)
    }

    fun enqueueUniquePeriodicWork(name: String, policy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest) = write { c ->
        val existing = unfinished(c, name)
        when {
            existing.isEmpty() -> insert(c, request, WorkState.ENQUEUED, name, emptyList())
            policy == ExistingPeriodicWorkPolicy.KEEP -> Unit
            policy == ExistingPeriodicWorkPolicy.UPDATE -> existing.forEach {
                exec(c, "UPDATE workspec SET worker_class_name=?, interval_duration=? WHERE id=?", request.workerClass.name, request.intervalMillis, it)
            }
            else -> {
                existing.forEach { cancel(c, it) }
                insert(c, request, WorkState.ENQUEUED, name, emptyList())
            }
        }
    }

    fun cancelUniqueWork(name: String) = write { c -> unfinished(c, name).forEach { cancel(c, it) } }

    fun cancelWorkById(id: UUID) = write { c -> cancel(c, id.toString()) }

    /** The state of each work of a unique name, oldest first. */
    fun getStatesForUniqueWork(name: String): List<WorkState> = read { c ->
        strings(c, "SELECT state FROM workspec JOIN workname ON id=work_spec_id WHERE name=? ORDER BY workspec.rowid", name)
            .map { WorkState.entries[it.toInt()] }
    }

    fun getState(id: UUID): WorkState? = read { c ->
        strings(c, "SELECT state FROM workspec WHERE id=?", id.toString()).firstOrNull()?.let { WorkState.entries[it.toInt()] }
    }

    /** Runs the unfinished periodic work of a unique name now, on the calling thread; the results in order. */
    fun runPeriodicWork(name: String): List<BackgroundWorker.Result> =
        read { c -> strings(c, "SELECT id FROM workspec JOIN workname ON id=work_spec_id WHERE name=? AND interval_duration>0 AND state=0", name) }
            .mapNotNull { run(it) }

    private fun schedule(request: WorkRequest) {
        if (request.intervalMillis == 0L) executor.execute { run(request.id.toString()) }
    }

    @Suppress("DEPRECATION")
    private fun connected() = connectivity?.activeNetworkInfo?.isConnected == true

    /** Once a network is available again, runs the one-time work that waited for it. */
    @Synchronized private fun awaitNetwork() {
        if (networkCallback != null || connectivity == null) return
        networkCallback = ConstraintNetworkCallback { available ->
            if (available) {
                synchronized(this) { networkCallback?.let { connectivity.unregisterNetworkCallback(it) }; networkCallback = null }
                read { c -> strings(c, "SELECT id FROM workspec WHERE state=0 AND interval_duration=0 AND network=1") }
                    .forEach { id -> executor.execute { run(id) } }
            }
        }.also { connectivity.registerDefaultNetworkCallback(it) }
        // As on a device, a new callback hears at once of a network that is already there.
        if (connected()) networkCallback?.onChange?.invoke(true)
    }

    /** Runs one enqueued work; null when it was not ready to run. */
    private fun run(id: String): BackgroundWorker.Result? {
        val spec = read { c ->
            c.prepare("SELECT worker_class_name, input, interval_duration, run_attempt_count, network FROM workspec WHERE id=? AND state=0").use { st ->
                st.bindText(1, id)
                if (st.step()) arrayOf(st.getText(0), st.getText(1), st.getLong(2), st.getLong(3), st.getLong(4)) else null
            }
        } ?: return null
        if (spec[4] == 1L && !connected()) return null.also { awaitNetwork() }
        val className = spec[0] as String
        val periodic = spec[2] as Long > 0
        val attempt = (spec[3] as Long).toInt()
        write { c -> setState(c, id, WorkState.RUNNING) }
        val tags = read { c -> strings(c, "SELECT tag FROM worktag WHERE work_spec_id=?", id) }.toSet()
        val params = WorkerParameters(UUID.fromString(id), Data.fromJson(spec[1] as String), tags, attempt)
        val result = try {
            createWorker(className, params).startWork()
        } catch (e: Exception) {
            BackgroundWorker.Result.failure()
        }
        val ready = write { c ->
            if (stateOf(c, id) != WorkState.RUNNING) return@write emptyList() // cancelled while running
            when {
                periodic -> {
                    setState(c, id, WorkState.ENQUEUED)
                    exec(c, "UPDATE workspec SET run_attempt_count=? WHERE id=?", if (result === BackgroundWorker.Result.retry()) attempt + 1 else 0, id)
                    emptyList()
                }
                result === BackgroundWorker.Result.retry() -> {
                    setState(c, id, WorkState.ENQUEUED)
                    exec(c, "UPDATE workspec SET run_attempt_count=? WHERE id=?", attempt + 1, id)
                    executor.schedule({ run(id) }, BACKOFF_MILLIS * (attempt + 1), TimeUnit.MILLISECONDS)
                    emptyList()
                }
                result === BackgroundWorker.Result.success() -> {
                    setState(c, id, WorkState.SUCCEEDED)
                    // Dependents whose prerequisites have all succeeded can run now.
                    strings(c, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", id).filter { dependent ->
                        strings(c, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", dependent)
                            .first() == "1" && stateOf(c, dependent) == WorkState.BLOCKED
                    }.onEach { setState(c, it, WorkState.ENQUEUED) }
                }
                else -> {
                    setState(c, id, WorkState.FAILED)
                    dependents(c, id).forEach { setState(c, it, WorkState.FAILED) }
                    emptyList()
                }
            }
        }
        ready.forEach { dependent -> executor.execute { run(dependent) } }
        return result
    }

    private fun createWorker(className: String, params: WorkerParameters): BackgroundWorker =
        factory?.createWorker(context, className, params)
            ?: Class.forName(className).getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, params) as BackgroundWorker

    private fun insert(c: SqlConnection, request: WorkRequest, state: WorkState, name: String?, prerequisites: List<String>) {
        val id = request.id.toString()
        exec(c, "INSERT INTO workspec (id, state, worker_class_name, input, interval_duration, run_attempt_count, network) VALUES (?, ?, ?, ?, ?, 0, ?)",
            id, state.ordinal.toLong(), request.workerClass.name, request.inputData.toString(), request.intervalMillis, if (request.requiresNetwork) 1L else 0L)
        if (name != null) exec(c, "INSERT INTO workname (name, work_spec_id) VALUES (?, ?)", name, id)
        request.tags.forEach { exec(c, "INSERT INTO worktag (tag, work_spec_id) VALUES (?, ?)", it, id) }
        prerequisites.forEach { exec(c, "INSERT INTO dependency (work_spec_id, prerequisite_id) VALUES (?, ?)", id, it) }
    }

    /** Cancels an unfinished work and, transitively, the work that depends on it. */
    private fun cancel(c: SqlConnection, id: String) {
        if (stateOf(c, id)?.isFinished != false) return
        setState(c, id, WorkState.CANCELLED)
        dependents(c, id).forEach { cancel(c, it) }
    }

    private fun dependents(c: SqlConnection, id: String) = strings(c, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", id)

    private fun unfinished(c: SqlConnection, name: String) =
        strings(c, "SELECT id FROM workspec JOIN workname ON id=work_spec_id WHERE name=? AND state NOT IN (2, 3, 5)", name)

    private fun stateOf(c: SqlConnection, id: String) =
        strings(c, "SELECT state FROM workspec WHERE id=?", id).firstOrNull()?.let { WorkState.entries[it.toInt()] }

    private fun setState(c: SqlConnection, id: String, state: WorkState) =
        exec(c, "UPDATE workspec SET state=? WHERE id=?", state.ordinal.toLong(), id)

    private fun exec(c: SqlConnection, sql: String, vararg args: Any) = c.prepare(sql).use { st ->
        args.forEachIndexed { i, v -> if (v is String) st.bindText(i + 1, v) else st.bindLong(i + 1, (v as Number).toLong()) }
        st.step()
    }

    private fun strings(c: SqlConnection, sql: String, vararg args: String): List<String> = c.prepare(sql).use { st ->
        args.forEachIndexed { i, v -> st.bindText(i + 1, v) }
        val out = ArrayList<String>()
        while (st.step()) out.add(st.getText(0))
        out
    }

    @Synchronized private fun <R> write(block: (SqlConnection) -> R): R = db.useConnection(false, true, block)

    @Synchronized private fun <R> read(block: (SqlConnection) -> R): R = db.useConnection(true, false, block)

    /** WorkManager's own database (a Room database in the library). */
    class WorkDatabase : RoomDatabase() {
        override fun getVersion() = 1

        override fun createAllTables(connection: SqlConnection) {
            connection.execSQL("CREATE TABLE workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL, worker_class_name TEXT NOT NULL, input TEXT NOT NULL, interval_duration INTEGER NOT NULL, run_attempt_count INTEGER NOT NULL, network INTEGER NOT NULL)")
            connection.execSQL("CREATE TABLE workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(name, work_spec_id))")
            connection.execSQL("CREATE TABLE worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(tag, work_spec_id))")
            connection.execSQL("CREATE TABLE dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL, PRIMARY KEY(work_spec_id, prerequisite_id))")
        }

        override fun dropAllTables(connection: SqlConnection) {
            listOf("workspec", "workname", "worktag", "dependency").forEach { connection.execSQL("DROP TABLE IF EXISTS $it") }
        }
    }

    companion object {
        const val BACKOFF_MILLIS = 30_000L
        private var instance: WorkManager? = null

        /** Sets up the work manager once, with the app's worker factory (null: workers made from their class name). */
        @JvmStatic @Synchronized fun initialize(context: Context, factory: WorkerCreator?) {
            // Once per application (under Robolectric each test has an application of its own).
            check(instance?.context !== context.applicationContext) { "WorkManager is already initialized" }
            instance = WorkManager(context.applicationContext, factory)
        }

        @JvmStatic @Synchronized fun getInstance(context: Context): WorkManager =
            instance?.takeIf { it.context === context.applicationContext }
                ?: WorkManager(context.applicationContext, null).also { instance = it }
    }
}
