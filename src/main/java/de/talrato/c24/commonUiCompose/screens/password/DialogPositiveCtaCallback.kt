/*
 * Calls the dialog's positive CTA callback when invoked, and does nothing if that callback is
 * null.
 */
package de.talrato.c24.commonUiCompose.screens.password

import de.talrato.c24.base.data.DialogData

internal class DialogPositiveCtaCallback(private val host: DialogData) : () -> Unit {
    override fun invoke() {
        host.positiveCtaCallback?.invoke()
    }
}
