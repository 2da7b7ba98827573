/*
 * Finds the Activity behind the context and passes it to the callbacks' openVerification; if no
 * Activity is found, invoking does nothing.
 */
package de.talrato.c24.payment.gpayverification.screen

import android.content.Context
import de.talrato.c24.base.navigation.findActivity

class RetryActivityAction(
    private val context: Context,
    private val onRetry: GpayVerificationScreenCallbacks,
) : () -> Unit {
    override fun invoke() {
        context.findActivity()?.let {
            onRetry.openVerification(it)
        }
    }
}
