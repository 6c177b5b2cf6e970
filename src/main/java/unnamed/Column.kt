package unnamed

/** Which bookmarks a list shows by their visibility: all, public or private ones. */
sealed class Column {
    companion object {
        /** The offline copy screen, under the name the screen switch (DispatchLambda) calls it by. */
        @JvmStatic
        fun render(offlineCopies: OfflineViewModel?, unused: Any?, modifier: Modifier3?, composer: ComposerScope, changed: Int) =
            OfflineCopyScreen.render(offlineCopies, unused, modifier, composer, changed)

        /** An element's update of its node: the node's semantics read again (the toolkit's invalidateSemantics). */
        @JvmStatic
        fun invalidate(node: State) = Invalidations.invalidate(node)
    }
}

object BackgroundContext : Column() {
    override fun toString() = "None"
}

object PublicVisibility : Column() {
    override fun toString() = "Public"
}

object PrivateVisibility : Column() {
    override fun toString() = "Private"
}
