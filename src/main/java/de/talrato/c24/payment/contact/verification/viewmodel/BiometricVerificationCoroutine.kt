/*
 * Confirms the transfer with the stored biometric access token, or, when the confirmation cannot
 * go ahead, posts a dialog to the view model instead. The class is itself a suspend function of
 * CoroutineScope, so it can be launched directly as a coroutine block. That override only forwards
 * to the no-argument invoke, where all the work happens.
 */
package de.talrato.c24.payment.contact.verification.viewmodel

import de.c24.bankapp.R
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

public class BiometricVerificationCoroutine(
    private val viewModel: ContactVerificationViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    public suspend operator fun invoke() {
        viewModel.logInfo("ContactMoneySendVerificationViewModel -user authentifies via biometrics")
        // The run branch runs when the token is null, and also whenever confirmTransfer's result
        // is null, because the elvis operator tests the result of let.
        viewModel.biometricTokenRepository.accessToken?.let {
            viewModel.confirmTransfer(it)
        } ?: run {
            // The dialog's title, message and single close button are read from app resources at
            // the moment of failure.
            viewModel.mutableShowSimpleAlertDialog.setValueOnMainThread(
                ConsumableValue(
                    DialogData(
                        title = viewModel.app.getString(R.string.biometric_verification_error_no_token_title),
                        message = viewModel.app.getString(R.string.biometric_verification_error_no_token_description),
                        positiveButton = viewModel.app.getString(R.string.dialog_close),
                    ),
                ),
            )
        }
    }
}
