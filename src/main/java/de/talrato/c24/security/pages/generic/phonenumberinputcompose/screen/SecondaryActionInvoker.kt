/*
 * Calls the dialog's positiveCtaCallback, or does nothing when it is null.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

import de.talrato.c24.base.data.DialogData

class SecondaryActionInvoker(
    private val callbacks: DialogData
) : () -> Unit {

    override fun invoke() {
        callbacks.positiveCtaCallback?.invoke()
    }
}
