package de.talrato.c24.account.pages.sharedAccounts.confirmation.pin.viewModel

import androidx.annotation.VisibleForTesting

import de.talrato.c24.account.data.sharedAccounts.InvitationUpdateAction
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils

import kotlinx.coroutines.flow.update

/**
 * Uses the SharedAccountRepository to check if the entered pin was correct.
 * (@param pin) is cast to a string that is required by the backend.
 * Pin is needed to accept the account invitation.
 *
 * Success result leads to navigation to success screen.
 * Error leads to a failure message.
 */
@VisibleForTesting
internal suspend fun SharedAccountConfirmationPinViewModel.processVerificationPin(pin: CharSequence) {
    // Loading is set before the invitation check, so it covers the suspended repository call.
    pinState.update { state ->
        state.copy(
            isLoading = true
        )
    }

    // Copied into a local because `invitation` is a mutable property, so the null check can
    // smart-cast only the local.
    val invitation = invitation
    // With no invitation, nothing is sent to the backend and the case is only logged at INFO
    // level.
    if (invitation == null) {
        AccountScreenUtils.logToCrashReporting(
            this,
            "[SharedAccountsConfirmationPinViewModel] processVerificationPin invitation is null",
            CrashReportLevel.INFO
        )
        pinState.update { state -> state.copy(isLoading = false) }
    } else {
        tracker.trackEvent("sharedAccountConfirmationPin", "click", "inputPin")
        val response = try {
            sharedAccountRepository.updateInvitation(
                invitation.uuid,
                InvitationUpdateAction.Accept,
                pin.toString(),
                null
            )
        } catch (e: Exception) {
            pinState.update { state -> state.copy(isLoading = false) }
            throw e
        }
        // Passing false means a rejected PIN shows error text under the input rather than going
        // through onBiometricConfirmationFailed.
        handleConfirmationResult(response, false)
    }
}
