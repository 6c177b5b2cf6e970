// Stand-in for the UI toolkit's tooltip state as its show block ends (release dismisses the tooltip), and MutatePriority (InputMode).
package unnamed

class TooltipState {
    @JvmField var isVisible = false

    fun release() {
        isVisible = false
    }
}

enum class InputMode { Default, UserInput, PreventUserInput }
