// Stand-in for the UI toolkit's slot table and change-list operations: groups linked as next sibling (+1), parent (+2), first child (+3), flags (+4).
package unnamed

import kotlin.jvm.functions.Function0

class GroupArray(@JvmField var data: IntArray)

/** The slot table: group links, the first root group and the node of each node group. */
class SlotTableState(@JvmField var groupLinks: GroupArray, @JvmField var groupsSize: Int) {
    @JvmField val nodes = HashMap<Int, Any?>()
}

/** Walks the groups of a table: enters, leaves and skips them. */
class SlotWriter(@JvmField val table: SlotTableState) {
    @JvmField val groupData: GroupArray = table.groupLinks
    @JvmField var parent = -1
    @JvmField var currentGroup = table.groupsSize

    fun startGroup() {
        parent = currentGroup
        currentGroup = groupData.data[currentGroup + 3]
    }

    fun endGroup() {
        currentGroup = groupData.data[parent + 1]
        parent = groupData.data[parent + 2]
    }

    /** Skips the current group and returns the number of nodes it holds at its top. */
    fun skipGroup(): Int {
        val count = nodeCount(currentGroup)
        currentGroup = groupData.data[currentGroup + 1]
        return count
    }

    fun nodeCount(group: Int): Int {
        val data = groupData.data
        if (data[group + 4] and 0x800000 != 0) return 1
        var count = 0
        var child = data[group + 3]
        while (child >= 0) {
            count += nodeCount(child)
            child = data[child + 1]
        }
        return count
    }

    fun node(group: Int): Any? = table.nodes[group]
}

/** The arguments of one change-list operation. */
class OperationArgs(@JvmField val objects: Array<Any?>) {
    fun getObject(index: Int): Any? = objects[index]
}

object ArgReader {
    /** The argument at index as a number (a group index), or the default. */
    @JvmStatic fun readValue(args: OperationArgs, index: Int, default: Long): Long = (args.objects[index] as? Number)?.toLong() ?: default
}

interface OperationObserver
interface OperationErrorContext

/** A change-list operation: its int and object argument counts and its code. */
abstract class SlotOperation(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val code: Int) {
    abstract fun execute(args: OperationArgs, applier: NodeApplier, writer: SlotWriter, observer: OperationObserver, errorContext: OperationErrorContext)
}

class IntHashSet {
    private val set = HashSet<Int>()
    fun add(value: Int) = set.add(value)
    fun contains(value: Int) = set.contains(value)
}

object RuntimeChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

interface ArgumentContainer {
    fun getObject(index: Int): Any?
}

interface SlotTableWriter
interface OperationContext

/** Collects the side effects that a change list asks to run once it is applied. */
interface RememberTracker {
    fun sideEffect(effect: Function0<*>)
}

abstract class ChangeOperation(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val code: Int) {
    abstract fun execute(arguments: ArgumentContainer, applier: NodeApplier, writer: SlotTableWriter, rememberTracker: RememberTracker, context: OperationContext)
}
