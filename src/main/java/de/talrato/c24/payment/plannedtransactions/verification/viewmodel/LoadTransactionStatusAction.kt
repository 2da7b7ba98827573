/*
 * Requests the planned transaction's status with the verification token and turns the response
 * into view model events. A block state that comes with a block end time takes priority and
 * selects a lock message, a security-lock event or a retry countdown. Otherwise a true result
 * counts as success. Anything else, including a missing token or a missing response, falls back to
 * biometrics and shows a backend-failure dialog.
 */
package de.talrato.c24.payment.plannedtransactions.verification.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class LoadTransactionStatusAction(
    private val viewModel: PlannedTransactionVerificationViewModel,
    private val plannedTransactionId: String
) {
    suspend operator fun invoke() {
        val uuid = viewModel.verificationToken
        val verificationResponse = uuid?.let {
            viewModel.plannedTransactionsRepository.fetchPlannedTransactionStatus(plannedTransactionId, uuid)
        }
        val blockState = verificationResponse?.blockState
        val blockedUntil = verificationResponse?.blockedUntil
        when {
            // Both fields must be set. A block state without blockedUntil skips this branch and
            // goes on to the result check.
            blockState != null && blockedUntil != null -> when (blockState) {
                BlockState.DeviceLock -> {
                    AccountScreenUtils.logInfo(viewModel, "PlannedTransactionDataViewModel -received DeviceLock")
                    viewModel.errorEvent.value =
                        ConsumableValue(viewModel.app.getString(R.string.money_transfer_verification_error))
                }

                // SecurityLock and LoginBlock are handled the same way, with a single Unit event.
                BlockState.SecurityLock,
                BlockState.LoginBlock -> {
                    viewModel.securityLockEvent.value = Unit
                }

                BlockState.TemporaryBlock -> {
                    viewModel.startRetryCountdown(blockedUntil.toLong())
                }

                else -> {
                }
            }

            // The comparison uses a safe call, so a null response gives false here and reaches the
            // fallback branch.
            verificationResponse?.result == true -> {
                viewModel.onVerificationSucceeded()
            }

            else -> {
                viewModel.onBiometricFallback()
                // The dialog value goes through setValueOnMainThread, while the events above are
                // assigned to value directly.
                setValueOnMainThread(
                    viewModel.mutableShowSimpleAlertDialog,
                    ConsumableValue(
                        DialogData(
                            title = viewModel.textProvider.getString(R.string.biometric_verification_error_backend_failure_title),
                            message = viewModel.textProvider.getString(R.string.biometric_verification_error_backend_failure_message),
                            positiveButton = viewModel.textProvider.getString(R.string.dialog_close)
                        )
                    )
                )
            }
        }
    }
}
