// Stand-in for the UI toolkit's interactions: press, focus, hover and drag events and the events that end them.
package unnamed

interface Event

/** PressInteraction.Press, FocusInteraction.Focus, HoverInteraction.Enter, DragInteraction.Start. */
class EventAddA : Event
class EventAddB : Event
class EventAddC : Event
class EventAddD : Event

/** Press release and cancel, unfocus, hover exit, drag stop and cancel: each names the event that it ends. */
class EventRemoveA(@JvmField val event: EventAddA) : Event
class EventRemoveB(@JvmField val action: EventAddA) : Event
class EventRemoveC(@JvmField val event: EventAddB) : Event
class EventRemoveD(@JvmField val call: EventAddC) : Event
class EventRemoveE(@JvmField val event: EventAddD) : Event
class EventRemoveF(@JvmField val event: EventAddD) : Event
