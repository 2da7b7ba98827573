/*
 * Submits the entered SMS code for the unpaired PIN reset and routes the user by the response.
 * Block states are checked first, then a pending identity check, then the next step the response
 * names. isLoading is reset in finally, so it also clears after the early returns.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification.viewmodel

import de.talrato.c24.security.usecases.VideoIdentUseCase.Companion.fetchAccountIdent
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildExaminationWaitingDialogForSecurityFlow
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetNextStep

suspend fun UnpairedPinPhoneNumberViewModel.submitVerificationCode(code: CharSequence, navigator: AppNavigator) {
    isLoading.value = true
    // loadingState stays false while the request runs and becomes true only when no next step
    // comes back.
    loadingState.value = false

    try {
        val response = unpairedPinResetRepository.setPin(pinResetUuid, code.toString(), phoneNumber)
        // A null response or an unlisted state lands in else; only the temporary block and the
        // device lock stop the flow here.
        when (response?.blockState) {
            BlockState.TemporaryBlock -> {
                // The blocked-until time goes to the resend-attempt handling, whose callback pops
                // the back stack.
                handleResendAttempt(
                    response.blockedUntil,
                    null,
                    null,
                ) {
                    NavigationUtils2.popBackStackTo(navigator)
                }
                return
            }

            BlockState.DeviceLock -> {
                // A PIN code is sent to the same phone number before the unlock flow opens.
                setUnconfirmedPhoneNumberUseCase.userRepository.sendPinCode(phoneNumber)
                navigator.navigateToUnlockDeviceLockFlow()
                return
            }

            BlockState.LoginBlock -> logInfo("UnpairedPinResetPhoneNumberVerificationViewModel -received LoginBlock")
            BlockState.SecurityLock -> logInfo("UnpairedPinResetPhoneNumberVerificationViewModel -received SecurityLock")

            else -> logInfo("UnpairedPinResetPhoneNumberVerificationViewModel unknown blockstate")
        }

        // While an identity check is pending, a waiting dialog is shown whose action returns to
        // the login screen, and no next step runs.
        if (hasIdentPendingUseCase.fetchAccountIdent()) {
            mutableShowSimpleAlertDialog.value = ConsumableValue(
                buildExaminationWaitingDialogForSecurityFlow(app) {
                    NavigationUtils2.popBackStackTo(navigator, R.id.loginFragment, false)
                },
            )
            return
        }

        when (response?.nextStep) {
            // A null response also reaches this branch and shows the verification-code error.
            null -> {
                errorMessage.value = app.getString(R.string.change_phonenumber_verification_code_error)
                loadingState.value = true
            }

            UnpairedPinResetNextStep.UnpairedAccountResetText -> {
                securityNavigationDelegate.navigateToUnpairedAccountResetTextFragment(pinResetUuid)
            }

            UnpairedPinResetNextStep.CardCodeInput -> {
                securityNavigationDelegate.navigateToUnpairedPinResetCardCodeInput(pinResetUuid, false)
            }
        }
    } finally {
        isLoading.value = false
    }
}
