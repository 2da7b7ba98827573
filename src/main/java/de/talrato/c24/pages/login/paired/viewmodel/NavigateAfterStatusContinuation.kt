/*
 * Chooses the next screen from the user's status, then clears the Sentry flag in the UI state,
 * whichever route ran.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import de.talrato.c24.base.data.UserStatusState
import kotlinx.coroutines.flow.update

/**
 * Navigates to the screen that fits the user's status.
 */
internal suspend fun PairedLoginViewModel.navigateAfterStatus() {
    when (userData?.status?.userStatusState) {
        UserStatusState.InCreationAccount,
        UserStatusState.InCreationInternalCheck,
        UserStatusState.ActivePending,
        -> appNavigator.navigateToPinResetFlow()
        // A null state, including a missing user or status, takes the same route as a verified
        // user.
        UserStatusState.ActiveVerified,
        null,
        -> routeAfterUserLockCheck()
        else -> appNavigator.navigateToPairedAccountPinReset()
    }
    _uiState.update {
        it.copy(
            isSentryEnabled = false,
        )
    }
}
