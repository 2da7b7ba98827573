/*
 * Runs a lock countdown one second per step, posting a pluralised remaining-seconds message to the
 * PIN or TSP error text. lockedState is false while counting and true afterwards.
 */
package de.talrato.c24.sca.pages.base.verification.viewmodel

import kotlinx.coroutines.CoroutineScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.enums.SecretType
import kotlinx.coroutines.delay

internal class TemporaryLockCountdown(
    private val viewModel: StrongCustomerAuthenticationVerificationViewModel,
    private val lockCount: Int,
    private val type: SecretType,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.lockedState.value = false

        for (i in 0 until lockCount) {
            // For lockCount 3 this yields 3, 2, 1 over three seconds; zero or a negative value
            // skips the loop, so lockedState flips straight back to true.
            val remainingSeconds = lockCount - i
            val errorMessage = viewModel.app.resources.getQuantityString(
                R.plurals.three_plus_one_temporary_lock_message, remainingSeconds, remainingSeconds,
            )

            // Other secret types still wait the full time but show no message.
            when (type) {
                SecretType.PIN -> viewModel.pinErrorMessage.postValue(errorMessage)
                SecretType.TSP -> viewModel.passwordErrorMessage.postValue(errorMessage)
                else -> {}
            }

            delay(1000)
        }

        viewModel.lockedState.value = true

        when (type) {
            // The matching message is cleared once the countdown ends.
            SecretType.PIN -> viewModel.pinErrorMessage.value = null
            SecretType.TSP -> viewModel.passwordErrorMessage.value = null
            else -> {}
        }
    }
}
