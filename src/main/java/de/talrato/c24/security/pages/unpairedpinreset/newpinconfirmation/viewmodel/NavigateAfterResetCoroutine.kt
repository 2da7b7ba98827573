/*
 * Chooses the screen after a finished reset. It goes to biometrics setup when biometrics are
 * available. Otherwise an ActiveVerified user goes to success, and any other status goes to the
 * personal-data step.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation.viewmodel

import de.talrato.c24.base.data.UserStatusState

internal suspend fun NewPinConfirmationViewModel.navigateAfterReset() {
    if (canAuthenticateUsingBiometricsUseCase()) {
        securityNavigationDelegate.navigateUnpairedPinResetBiometricsFragment()
    } else {
        when (getUserStatusStateUseCase.getUserStatus()) {
            UserStatusState.ActiveVerified -> securityNavigationDelegate.navigateToUnpairedPinResetSuccess()
            else -> navigationDelegate.navigateAccountResetToPersonalData()
        }
    }
}
