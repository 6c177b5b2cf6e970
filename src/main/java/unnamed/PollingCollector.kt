/*
 * Runs one of two pointer loops, chosen by kind, and casts target to a different type for each.
 * Kind 0 waits for a first down and then follows pressed pointers, keeping a PointerTracker's id
 * and position current until no pointer is pressed. Any other kind consumes a single down, passes
 * its packed position to target as a callback and then consumes the following up.
 */
package unnamed

import java.util.ArrayList

/**
 * Pointer handling block run inside a [PointerScope]; [target] is what it reports to.
 */
class PollingCollector(
    private val target: Any?,
    private val kind: Byte
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(scope: PointerScope) {
        when (kind.toInt()) {
            0 -> trackPointer(scope, target as PointerTracker)
            else -> reportDown(scope)
        }
    }

    private suspend fun trackPointer(scope: PointerScope, tracker: PointerTracker) {
        val down = PointerGestures.awaitFirstDown(scope)
        tracker.pointerId = down.id
        tracker.position = down.position
        while (true) {
            val changes = scope.awaitPointerEvent(PointerPass.Main).changes
            val pressed = ArrayList<PointerChange>(changes.size)
            for (i in 0 until changes.size) {
                val change = changes[i]
                if (change.pressed) {
                    pressed.add(change)
                }
            }
            // The pointer whose id matches the tracked id wins. The fallback below runs only when
            // that pointer is no longer among the pressed changes.
            var current: PointerChange? = null
            for (i in 0 until pressed.size) {
                if (PointerIds.equal(pressed[i].id, tracker.pointerId)) {
                    current = pressed[i]
                    break
                }
            }
            // The tracked pointer was lifted: follow another pressed one
            if (current == null) {
                current = ListUtils.elementOrNull(pressed) as PointerChange?
            }
            if (current != null) {
                tracker.pointerId = current.id
                tracker.position = current.position
            }
            // This check runs after the update, so the tracker keeps the last pressed position
            // while the id is reset to -1 and the loop ends.
            if (pressed.isEmpty()) {
                tracker.pointerId = -1L
                return
            }
        }
    }

    private suspend fun reportDown(scope: PointerScope) {
        val down = TapGestures.awaitDown(scope)
        down.consume()
        (target as (PackedOffset) -> Unit)(PackedOffset(down.position))
        // awaitUp can yield null, and in that case nothing is consumed.
        PointerGestures.awaitUp(scope, PointerPass.Main)?.consume()
    }
}
