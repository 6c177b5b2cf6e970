/*
 * Lays out a confirm dialog in a column: the title and the text through InputField, then an OK
 * button that runs onConfirm and a Cancel button that runs onDismiss.
 */
package unnamed

/** The app's dialog that asks to confirm (ComposableContentLambda kind 0): its title and text, OK and Cancel buttons. */
object Dialogs {
    @JvmStatic fun show(title: String, onDismiss: Function0<*>, onConfirm: Function0<*>, modifier: Modifier3?, text: String, icon: Any?, composer: ComposerScope, changed: Int, defaults: Int) {
        // A null modifier falls back to EmptyModifier.
        Columns.column(modifier ?: EmptyModifier.INSTANCE, composer) {
            InputField.render(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
            InputField.render(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
            // OK is placed before Cancel, with both labels read from string resources.
            ButtonHelper.button(onConfirm, StringResources.get(com.fibelatti.pinboard.R.string.hint_ok, composer), null, null, composer, 0)
            ButtonHelper.button(onDismiss, StringResources.get(com.fibelatti.pinboard.R.string.hint_cancel, composer), null, null, composer, 0)
        }
    }
}
