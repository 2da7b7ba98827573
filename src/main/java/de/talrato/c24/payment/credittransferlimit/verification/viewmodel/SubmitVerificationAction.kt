/*
 * Submits the entered password for a daily limit change and turns the server answer into
 * navigation or UI state. The processing flag is set on entry and cleared in finally, so it resets
 * on every exit: normal completion, the early returns and any thrown error. Block states are
 * handled first. A true result then posts a success message and leaves the flow.
 */
package de.talrato.c24.payment.credittransferlimit.verification.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint
import de.talrato.c24.base.navigation.logoutUser

class SubmitVerificationAction(
    private val viewModel: IndividualDailyLimitVerificationViewModel,
    private val password: CharSequence
) {
    suspend fun invoke() {
        viewModel.isProcessingLiveData.setValueOnMainThread(true)

        try {
            viewModel.tracker.trackMatomoEvent(
                category = "individualDailyLimitsTSP",
                action = "click",
                name = "buttonContinue"
            )

            // The response may be null. The safe calls below treat null as having no block state,
            // and then as a failed result.
            val result = viewModel.dailyLimitRepository.startDailyLimitChange(
                dailyLimit = viewModel.dailyLimit,
                enteredPassword = password.toString()
            )

            // Block states are handled before result: LoginBlock and TemporaryBlock end here, while the two
            // lock states only log and fall through to the result check.
            when (result?.blockState) {
                null -> Unit
                BlockState.SecurityLock -> {
                    viewModel.logToCrashReporting(
                        message = "IndividualDailyLimitVerificationViewModel-received SecurityLock",
                        crashReportLevel = CrashReportLevel.INFO
                    )
                }
                BlockState.DeviceLock -> {
                    viewModel.logToCrashReporting(
                        message = "IndividualDailyLimitVerificationViewModel-received DeviceLock",
                        crashReportLevel = CrashReportLevel.INFO
                    )
                }
                BlockState.LoginBlock -> {
                    // A login block ends the session. The return skips the result check, and
                    // finally still clears the processing flag.
                    viewModel.navigationDelegate.logoutUser()
                    return
                }
                BlockState.TemporaryBlock -> {
                    // blockedUntil may be null here. It is passed on as is, together with the
                    // instant credit transfer entry point.
                    viewModel.handleTemporaryBlock(
                        lockTimestamp = result.blockedUntil,
                        navigationDelegate = viewModel.navigationDelegate,
                        blockedDestination = ChangeEntryPoint.INSTANT_CREDIT_TRANSFER,
                    )
                    return
                }
            }

            if (result?.result == true) {
                when {
                    // The temporary limit flag only picks which success text is shown. Both
                    // branches then leave the flow.
                    result.result && viewModel.dailyLimit.isTemporaryLimitChecked -> {
                        viewModel.messageLiveData.setValueOnMainThread(
                            ConsumableValue(R.string.money_transfer_limit_temporary_limit_successfully)
                        )
                        viewModel.paymentNavigationDelegate.exitIndividualDailyLimitFlow()
                    }
                    result.result && !viewModel.dailyLimit.isTemporaryLimitChecked -> {
                        viewModel.messageLiveData.setValueOnMainThread(
                            ConsumableValue(R.string.money_transfer_limit_change_successfully)
                        )
                        viewModel.paymentNavigationDelegate.exitIndividualDailyLimitFlow()
                    }
                    else -> Unit
                }
            } else {
                // Reached both when result is false and when the response is null, since
                // result?.result == true fails in both cases.
                viewModel.errorLiveData.setValueOnMainThread(
                    value = viewModel.app.getString(R.string.security_password_error_text)
                )
            }
        } finally {
            viewModel.isProcessingLiveData.setValueOnMainThread(false)
        }
    }
}
