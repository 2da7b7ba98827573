package de.talrato.c24.base.pages

/**
 * Dismisses the alert dialog of the given [BasePageFragment], if there is one.
 */
class DismissAlertDialog(
    private val fragment: BasePageFragment<*, *>
) : () -> Unit {

    override fun invoke() {
        // Does nothing when no alert dialog is currently held by the fragment.
        fragment.alertDialog?.dismiss()
    }
}
