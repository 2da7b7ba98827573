/*
 * Runs the dialog's negative CTA callback when invoked, and does nothing if that callback is null.
 */
package de.talrato.c24.pages.profile.security.screen

import de.talrato.c24.base.data.DialogData

class InvokeOnDismissCallback(
    private val stateHolder: DialogData
) : () -> Unit {
    override fun invoke() {
        stateHolder.negativeCtaCallback?.invoke()
    }
}
