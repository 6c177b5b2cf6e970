// Stand-in for the UI toolkit's component style parts that ResolvedStyle holds: its colours, shadow and ripple.
package unnamed

class ColorSpec
class ShadowSpec
class RippleSpec
