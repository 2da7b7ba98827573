/*
 * Runs the dialog's positive CTA callback when invoked, and does nothing if that callback is null.
 */
package de.talrato.c24.pages.profile.security.screen

import de.talrato.c24.base.data.DialogData

class InvokeOnConfirmCallback(
    private val stateHolder: DialogData
) : () -> Unit {
    override fun invoke() {
        stateHolder.positiveCtaCallback?.invoke()
    }
}
