/*
 * Runs a countdown on the view model: retry is turned off, one lock message is posted each second
 * for count seconds, and then retry is turned back on and the error is cleared.
 */
package de.talrato.c24.payment.plannedtransactions.verification.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlinx.coroutines.delay

class CountdownLockAction(
    private val viewModel: PlannedTransactionVerificationViewModel,
    private val count: Int
) {
    suspend operator fun invoke() {
        viewModel.retryEvent.value = false

        repeat(count) { index ->
            val counter = count - index
            viewModel.errorEvent.value = ConsumableValue(
                viewModel.app.resources.getQuantityString(
                    R.plurals.three_plus_one_temporary_lock_message,
                    counter,
                    counter
                )
            )
            delay(1000L)
        }

        viewModel.retryEvent.value = true
        viewModel.errorEvent.value = null
    }
}
