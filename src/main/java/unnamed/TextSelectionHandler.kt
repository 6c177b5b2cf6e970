/*
 * Handles pointer input in one of three modes, fixed by which public constructor was used; each
 * constructor fills only the fields its mode reads, and invoke dispatches on mode. Mode 0 records
 * a drag position and dragging handle on the first down, waits for that pointer to lift, then
 * calls finish. Mode 1 counts repeated clicks in a ClickCounter kept across gestures and hands the
 * down to mouse or touch selection. Mode 2 waits for a press that moves past touch slop before the
 * long-press timeout, then focuses a target, runs onPress and consumes the rest of that pointer's
 * gesture.
 */
package unnamed

class TextSelectionHandler private constructor(
    private val mode: Byte,
    private val state: TextSelectionState?,
    private val service: DragCallback?,
    private val value: ClickCounter?,
    private val layout: TextLayoutHolder?,
    private val manager: OnSelectionChange?,
    private val selection: DragState?
) : suspend (PointerScope) -> Unit {

    /**
     * Mode 0; handleSelection casts state and service to non-null, so it relies on this
     * constructor having filled both.
     */
    constructor(state: TextSelectionState, service: DragCallback) : this(
        mode = 0,
        state = state,
        service = service,
        value = null,
        layout = null,
        manager = null,
        selection = null
    )

    /**
     * Mode 1; manager may be null, in which case non-precise input is ignored.
     */
    constructor(value: ClickCounter, layout: TextLayoutHolder, manager: OnSelectionChange?) : this(
        mode = 1,
        state = null,
        service = null,
        value = value,
        layout = layout,
        manager = manager,
        selection = null
    )

    /**
     * Mode 2; only selection is set, and handleDrag reads nothing else.
     */
    constructor(selection: DragState) : this(
        mode = 2,
        state = null,
        service = null,
        value = null,
        layout = null,
        manager = null,
        selection = selection
    )

    /**
     * Only the constructors set mode, to 0, 1 or 2, so the else branch is reached for mode 2.
     */
    override suspend fun invoke(scope: PointerScope) {
        when (mode.toInt()) {
            0 -> handleSelection(scope)
            1 -> handleValue(scope)
            else -> handleDrag(scope)
        }
    }

    private suspend fun handleSelection(scope: PointerScope) {
        val state = state as TextSelectionState
        val service = service as DragCallback
        val down = PointerDowns.awaitFirstDown(scope)
        val controller = state.controller as SelectionController
        // containerCoordinates can be null; 0L packs x = 0f and y = 0f, so the container origin is
        // converted to root coordinates.
        val coordinates = controller.containerCoordinates()
        // Both packed halves are NaN when there is no layout to measure from
        val position = coordinates?.toRoot(0L) ?: 9205357640488583168L
        controller.dragPosition.value = OffsetValue(position)
        val isStartHandle = state.isStartHandle
        // The handle kind and the anchor both come from the same isStartHandle value, so they
        // always describe one handle.
        controller.updateDraggingHandle(
            if (isStartHandle) HandleKind.SelectionStart else HandleKind.SelectionEnd,
            HandleAnchors.from(controller.handlePosition(isStartHandle))
        )
        // Wait until the pointer that went down is no longer pressed
        do {
            // An event with no change for the down pointer also ends the loop, not only a release.
            val event = scope.awaitEvent(PointerPass.Main)
        } while (event.changes.any { PointerIds.same(it.id, down.id) && it.pressed })
        // Reached only after the loop ends, so finish follows the pointer's release.
        service.finish()
    }

    private suspend fun handleValue(scope: PointerScope) {
        val value = value as ClickCounter
        val event = SelectionGestures.awaitDown(scope)
        val config = value.config as TouchConfig
        val previous = value.previous as PointerChange?
        val change = event.changes[0]
        // Counts a repeat only when both time and distance are close. Example: doubleTapTimeout
        // 300, previous uptime 1000, new uptime 1250 gives 250 < 300; if the distance is also
        // under slop, clicks goes from 1 to 2.
        if (previous != null && change.uptime - previous.uptime < config.doubleTapTimeout()) {
            // Slop is taken for the previous pointer's type, not the new one's.
            val slop = TouchSlop.of(config, previous.type)
            if (OffsetValue.distance(OffsetValue.subtract(previous.position, change.position)) < slop) {
                value.clicks++
            } else {
                value.clicks = 1
            }
        } else {
            value.clicks = 1
        }
        // Stored on every down, so the next gesture compares against this one.
        value.previous = change
        val precise = PointerKinds.isPrecise(event)
        // Button bits 0x01 or 0x20 held and no change consumed yet
        if (precise && (event.buttons and 0x21) != 0 && event.changes.none { it.isConsumed() }) {
            SelectionGestures.mouseSelection(scope, layout as TextLayoutHolder, value, event)
            return
        }
        if (!precise) {
            val manager = manager
            if (manager != null) {
                val clicks = value.clicks
                // One click starts a plain touch selection; two or more pass the count on to the
                // repeated-click path.
                if (clicks == 1) {
                    SelectionGestures.touchSelection(scope, manager, event)
                } else {
                    SelectionGestures.repeatedTouchSelection(scope, manager, event, clicks)
                }
            }
        }
    }

    private suspend fun handleDrag(scope: PointerScope) {
        val selection = selection as DragState
        val down = PointerDowns.awaitFirstDown(scope, true, PointerPass.Initial)
        val type = down.type.toInt()
        // Any other pointer type ends the handler without consuming anything.
        if (type != 3 && type != 4) {
            return
        }
        val position = down.position
        // position packs x as float bits in its high 32 bits and y in its low 32 bits, while
        // boundsSize packs width and height as ints the same way. Example: x 10f with width 100
        // counts as in bounds.
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits((position and 0xffffffffL).toInt())
        val inBounds = x >= 0f && x < (scope.owner.boundsSize shr 32).toInt() &&
            y >= 0f && y < (scope.owner.boundsSize and 0xffffffffL).toInt()
        // A focused selection, or a down inside bounds, listens on the Initial pass; otherwise it
        // listens on Main.
        val pass = if (selection.focused || inBounds) PointerPass.Initial else PointerPass.Main
        var event = scope.awaitEvent(pass)
        var change: PointerChange?
        while (true) {
            change = event.changes.firstOrNull {
                !it.isConsumed() && PointerIds.same(it.id, down.id) && it.pressed
            }
            // Gives up when the pointer is no longer pressed or its change was consumed, when the
            // long-press timeout has passed since the down, or when event.type is 2. Example:
            // timeout 400, down at 0 and change at 450 gives up.
            if (change == null || change.uptime - down.uptime >= scope.touchConfig().longPressTimeout() ||
                event.type == 2
            ) {
                change = null
                break
            }
            // Moving past slop keeps change non-null, which is what leads on to onPress below.
            if (OffsetValue.distance(OffsetValue.subtract(change.position, down.position)) >
                scope.touchConfig().touchSlop()
            ) {
                break
            }
            event = scope.awaitEvent(pass)
        }
        if (change == null) {
            return
        }
        // Focus is searched only when the selection is not already focused.
        if (!selection.focused) {
            focusFirstTarget(selection)
        }
        selection.onPress.run()
        // Consumes the change that crossed slop, before the later events are drained.
        change.consume()
        // Consume the rest of the gesture of the same pointer
        while (true) {
            // Always reads the Initial pass, whichever pass was used above, and stops at the first
            // event without an unconsumed pressed change for this pointer.
            val next = scope.awaitEvent(PointerPass.Initial).changes.firstOrNull {
                !it.isConsumed() && PointerIds.same(it.id, down.id) && it.pressed
            } ?: break
            next.consume()
        }
    }

    // Focuses the first focusable node among the node itself, its delegates and its descendants
    private fun focusFirstTarget(selection: DragState) {
        // First phase: examine selection.node and follow its delegate chains; the second phase
        // below runs only if this one focuses nothing.
        var node: UiNode? = selection.node
        var pending: NodeVector<UiNode>? = null
        while (node != null) {
            if (node is FocusableNode) {
                FocusableNode.requestFocus(node)
                return
            }
            // A node whose kinds carry FOCUS_KIND and that delegates has its delegate chain,
            // linked through child, scanned for matching delegates.
            if ((node.kinds and FOCUS_KIND) != 0 && node is DelegatingUiNode) {
                var delegate = node.delegate
                var matches = 0
                while (delegate != null) {
                    if ((delegate.kinds and FOCUS_KIND) != 0) {
                        // One match replaces node and the loop re-examines it. A second match
                        // moves the first match and every later match into pending and clears
                        // node, so the search continues from NodeTraversal.pop.
                        if (++matches == 1) {
                            node = delegate
                        } else {
                            if (pending == null) {
                                pending = NodeVector(0, arrayOfNulls<UiNode>(16))
                            }
                            if (node != null) {
                                pending.add(node)
                                node = null
                            }
                            pending.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                if (matches == 1) {
                    continue
                }
            }
            // Also reached for a node that is neither focusable nor delegating, and when no
            // delegate matched; a null result ends the phase.
            node = NodeTraversal.pop(pending)
        }

        // Checks.fail is called when selection.node is not attached.
        if (!selection.node.attached) {
            Checks.fail("visitChildren called on an unattached node")
        }
        val stack = NodeVector(0, arrayOfNulls<UiNode>(16))
        val self = selection.node
        val firstChild = self.child
        // Seeds the stack with the node's own child when there is one, and otherwise with its
        // children through NodeTraversal.addChildren.
        if (firstChild == null) {
            NodeTraversal.addChildren(stack, self)
        } else {
            stack.add(firstChild)
        }
        // Takes entries from the end of the stack, so the search runs depth-first.
        while (stack.size != 0) {
            var current: UiNode? = stack.removeAt(stack.size - 1) as UiNode
            // No FOCUS_KIND in childKinds: this entry's chain is skipped and its children are
            // pushed instead.
            if ((current.childKinds and FOCUS_KIND) == 0) {
                NodeTraversal.addChildren(stack, current)
                continue
            }
            // Otherwise the entry and its child chain are walked, and its children are not pushed.
            while (current != null) {
                // The first node in the chain with FOCUS_KIND in kinds runs the same delegate
                // search as the first phase.
                if ((current.kinds and FOCUS_KIND) != 0) {
                    var found: NodeVector<UiNode>? = null
                    var candidate: UiNode? = current
                    while (candidate != null) {
                        if (candidate is FocusableNode) {
                            FocusableNode.requestFocus(candidate)
                            return
                        }
                        if ((candidate.kinds and FOCUS_KIND) != 0 && candidate is DelegatingUiNode) {
                            var delegate = candidate.delegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kinds and FOCUS_KIND) != 0) {
                                    if (++matches == 1) {
                                        candidate = delegate
                                    } else {
                                        if (found == null) {
                                            found = NodeVector(0, arrayOfNulls<UiNode>(16))
                                        }
                                        if (candidate != null) {
                                            found.add(candidate)
                                            candidate = null
                                        }
                                        found.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        candidate = NodeTraversal.pop(found)
                    }
                    // The chain stops at this node even when its search focused nothing.
                    break
                }
                current = current.child
            }
        }
    }

    private companion object {
        /**
         * Only this bit of kinds and childKinds is tested by the focus search.
         */
        const val FOCUS_KIND = 0x400
    }
}
