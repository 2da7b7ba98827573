/*
 * Accepts the loaded invitation using a biometric token instead of a PIN. pinState is switched to
 * loading before the request and reset in finally, so the screen leaves the loading state even
 * when updateInvitation throws. When no invitation has been stored yet, the function only logs at
 * INFO level.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.pin.viewModel

import de.talrato.c24.account.data.sharedAccounts.InvitationUpdateAction
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import kotlinx.coroutines.flow.update

internal suspend fun SharedAccountConfirmationPinViewModel.processBiometricToken(biometricToken: String) {
    // The biometric animation is turned off for as long as the request runs.
    pinState.update { state ->
        state.copy(isLoading = true, isBiometricsAnimationEnabled = false)
    }
    try {
        // Copying the property into a local val lets the null check smart-cast it, which a mutable
        // property would not allow.
        val invitation = invitation
        if (invitation == null) {
            AccountScreenUtils.logToCrashReporting(
                this,
                "[SharedAccountsConfirmationPinViewModel] processBiometricToken invitation is null",
                CrashReportLevel.INFO
            )
        } else {
            val response = sharedAccountRepository
                .updateInvitation(
                    uuid = invitation.uuid,
                    action = InvitationUpdateAction.Accept,
                    pin = null,
                    biometricToken = biometricToken
                )
            handleConfirmationResult(response, true)
        }
    } finally {
        // Clear the entered PIN and stop loading, also when accepting failed
        pinState.update { it.copy(input = "", isLoading = false) }
    }
}
