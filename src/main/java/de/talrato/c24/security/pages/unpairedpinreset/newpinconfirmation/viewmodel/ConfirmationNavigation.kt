package de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.database.user.UserAccountEntity
import de.talrato.c24.base.usecases.user.UserRefreshUseCase
import de.talrato.c24.security.usecases.UnpairedPinResetCompleteUseCase

/**
 * Where the unpaired PIN reset goes once the new PIN is set, as in [navigateAfterReset]: to the
 * biometrics setup when the device can use biometrics, else to the success page for an active,
 * verified [user], else to the personal data step. The screen flags and the two use cases do not
 * change the destination.
 */
internal class ConfirmationNavigation(
    private val user: UserAccountEntity?,
    isAccountResetState: Boolean,
    hasBackButton: Boolean,
    hasContactButton: Boolean,
    private val canAuthenticateUsingBiometrics: () -> Boolean,
    resetCompletionTrackerGateway: UnpairedPinResetCompleteUseCase,
    refreshUserDataUseCase: UserRefreshUseCase,
) {
    /** Hands the action id of the next screen to [navigateTo]. */
    fun navigate(navigateTo: (Int) -> Unit) {
        navigateTo(
            when {
                canAuthenticateUsingBiometrics() -> R.id.action_navigateToUnpairedPinResetBiometricsFragment
                user?.status?.userStatusState == UserStatusState.ActiveVerified -> R.id.action_navigateToSuccess
                else -> R.id.action_navigateToSignupPersonalData
            }
        )
    }
}
