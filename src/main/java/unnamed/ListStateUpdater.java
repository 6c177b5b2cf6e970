/*
 * Tracks interaction events in four lists and mirrors whether each list is empty into a matching
 * state. Add events are appended to their list. Remove events remove the object they carry through
 * ArrayList.remove(Object), which drops the first equal element or does nothing if none is found.
 * After every event all four states are rewritten, not only the one touched, and any null list or
 * state is skipped. For example, adding a press and then removing it sets pressed to true and then
 * false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class ListStateUpdater implements SuspendAction {
    public final ArrayList presses;
    public final ArrayList focuses;
    public final ArrayList hovers;
    public final ArrayList drags;
    public final MutableState pressed;
    public final MutableState focused;
    public final MutableState hovered;
    public final MutableState dragged;

    public ListStateUpdater(ArrayList presses, ArrayList focuses, ArrayList hovers, ArrayList drags, MutableState pressed, MutableState focused, MutableState hovered, MutableState dragged) {
        this.presses = presses;
        this.focuses = focuses;
        this.hovers = hovers;
        this.drags = drags;
        this.pressed = pressed;
        this.focused = focused;
        this.hovered = hovered;
        this.dragged = dragged;
    }

    @Override
    public final Object invoke(Object p0, Continuation p1) {
        Event event = (Event) p0;
        ArrayList hovers = this.hovers;
        ArrayList focuses = this.focuses;
        ArrayList drags = this.drags;
        ArrayList presses = this.presses;
        // Removal matches by equals against the carried object, so a remove event must carry the
        // stored add event, or one equal to it, for the list to shrink.
        if (event instanceof EventAddA) {
            if (presses != null) {
                presses.add(event);
            }
        } else if (event instanceof EventRemoveA) {
            if (presses != null) {
                presses.remove(((EventRemoveA) event).event);
            }
        } else if (event instanceof EventRemoveB) {
            if (presses != null) {
                presses.remove(((EventRemoveB) event).action);
            }
        } else if (event instanceof EventAddB) {
            if (focuses != null) {
                focuses.add(event);
            }
        } else if (event instanceof EventRemoveC) {
            if (focuses != null) {
                focuses.remove(((EventRemoveC) event).event);
            }
        } else if (event instanceof EventAddC) {
            if (hovers != null) {
                hovers.add(event);
            }
        } else if (event instanceof EventRemoveD) {
            if (hovers != null) {
                hovers.remove(((EventRemoveD) event).call);
            }
        } else if (event instanceof EventAddD) {
            if (drags != null) {
                drags.add(event);
            }
        } else if (event instanceof EventRemoveE) {
            if (drags != null) {
                drags.remove(((EventRemoveE) event).event);
            }
        } else if (event instanceof EventRemoveF && drags != null) {
            drags.remove(((EventRemoveF) event).event);
        }
        MutableState pressed = this.pressed;
        // Each state is set only when both it and its list exist.
        if (pressed != null && presses != null) {
            pressed.setValue(!presses.isEmpty());
        }
        MutableState focused = this.focused;
        if (focused != null && focuses != null) {
            focused.setValue(!focuses.isEmpty());
        }
        MutableState hovered = this.hovered;
        if (hovered != null && hovers != null) {
            hovered.setValue(!hovers.isEmpty());
        }
        MutableState dragged = this.dragged;
        if (dragged != null && drags != null) {
            dragged.setValue(!drags.isEmpty());
        }
        return Unit.INSTANCE;
    }
}
