// Stand-in for the UI toolkit's Dp as Kotlin callers import it: the stand-in DpValue.
package androidx.compose.ui.unit

typealias Dp = unnamed.DpValue
