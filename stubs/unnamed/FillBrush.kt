// Stand-in for the UI toolkit's Brush as Kotlin modifier elements name it: the stand-in Brush.
package unnamed

typealias FillBrush = Brush
