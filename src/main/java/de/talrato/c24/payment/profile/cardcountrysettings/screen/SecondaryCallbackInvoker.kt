/*
 * Runs a dialog's positive CTA callback when invoked, and does nothing if it is null.
 */
package de.talrato.c24.payment.profile.cardcountrysettings.screen

import de.talrato.c24.base.data.DialogData

private class SecondaryCallbackInvoker(
    val data: DialogData
) : Function0<Unit> {
    override fun invoke() {
        data.positiveCtaCallback?.invoke()
    }
}
