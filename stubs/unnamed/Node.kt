// Stand-in for the UI toolkit's Modifier.Node as Kotlin modifier elements name it: the node base State.
package unnamed

typealias Node = State
