/*
 * Wraps a dialog's positive button callback as a function. Invoking it does nothing when that
 * callback is null.
 */
package de.talrato.c24.security.pages.verification

import de.talrato.c24.base.data.DialogData

internal class DialogPositiveAction(private val dialogData: DialogData) : () -> Unit {
    override fun invoke() {
        val positiveAction = dialogData.positiveCtaCallback
        positiveAction?.invoke()
    }
}
