package de.talrato.c24.payment.contact.verification.viewmodel

import de.c24.bankapp.R
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.security.base.BiometricVerificationData

/**
 * Runs only while the biometric state flag is set: shows the biometric-blocked dialog
 * when the token repository reports it, otherwise emits a biometric verification request.
 */
class BiometricBlockedHandler(
    private val viewModel: ContactVerificationViewModel,
    private val title: String,
    private val description: String,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is execute(). */
    override suspend fun invoke(scope: CoroutineScope) {
        execute()
    }

    suspend fun execute() {
        // Does nothing unless the blocked flag is set.
        if (viewModel.biometricBlockedState.value) {
            val isBiometricEnabled = viewModel.biometricTokenRepository.isBiometricEnabled()
            // An enabled biometric setting leads to the blocked dialog; only a disabled one emits
            // the verification request.
            if (isBiometricEnabled) {
                viewModel.mutableShowSimpleAlertDialog.setValueOnMainThread(
                    ConsumableValue(
                        DialogData(
                            message = viewModel.app.getString(R.string.profile_settings_biometric_blocked_message),
                            positiveButton = viewModel.app.getString(R.string.dialog_ok),
                        ),
                    ),
                )
            } else {
                // The channel has no replay, so a request emitted with no collector is dropped.
                viewModel.biometricEventChannel.emit(
                    BiometricVerificationData(title, description)
                )
            }
        }
    }
}
