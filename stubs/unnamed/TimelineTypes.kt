// Stand-in for the UI toolkit's animation types that a Timeline hands out: its easing and the frame it is at.
package unnamed

/** An animation's easing, as a Timeline names it. */
interface Easing

/** One frame of an animation, as a Timeline gives it for a time. */
interface Frame
