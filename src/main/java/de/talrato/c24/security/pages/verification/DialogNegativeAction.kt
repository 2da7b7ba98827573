/*
 * Wraps a dialog's negative button callback as a function. Invoking it does nothing when that
 * callback is null.
 */
package de.talrato.c24.security.pages.verification

import de.talrato.c24.base.data.DialogData

internal class DialogNegativeAction(private val dialogData: DialogData) : () -> Unit {
    override fun invoke() {
        val negativeAction = dialogData.negativeCtaCallback
        negativeAction?.invoke()
    }
}
