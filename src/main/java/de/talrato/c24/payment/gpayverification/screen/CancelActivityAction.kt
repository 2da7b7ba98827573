/*
 * Finds the Activity behind the context and passes it to the callbacks' openSettings; if no
 * Activity is found, invoking does nothing.
 */
package de.talrato.c24.payment.gpayverification.screen

import android.content.Context
import de.talrato.c24.base.navigation.findActivity

class CancelActivityAction(
    private val context: Context,
    private val onCancel: GpayVerificationScreenCallbacks,
) : () -> Unit {
    override fun invoke() {
        context.findActivity()?.let {
            onCancel.openSettings(it)
        }
    }
}
