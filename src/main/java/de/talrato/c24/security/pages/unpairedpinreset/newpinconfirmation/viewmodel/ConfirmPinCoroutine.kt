/*
 * Checks a re-entered PIN against the current one. On a match it either sets the PIN through the
 * repository and moves to auto-ident, or completes the account reset, depending on
 * isAccountResetState. A mismatch only shows an error. Loading is turned off in finally, so it is
 * cleared even when a call throws.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils

internal suspend fun NewPinConfirmationViewModel.confirmPin(pin: String) {
    if (currentPin == pin) {
        try {
            setLoading(true)
            if (!isAccountResetState) {
                val response = setPinUnpairedResetUseCase.unpairedPinResetRepository.setPin(
                    pinResetUuid,
                    pin
                )

                // A null response or a false result leaves the user on this screen, with no
                // navigation and no error shown.
                if (response?.result == true) {
                    securityNavigationDelegate.navigateToUnpairedPinResetAutoIdentFragment(pinResetUuid)
                }
            } else {
                val result = completeUnpairedPinResetUseCase.isUnpairedPinResetComplete(
                    pinResetUuid,
                    pin
                )
                if (result) {
                    completePinReset()
                } else {
                    AccountScreenUtils.logInfo(
                        this,
                        "UnpairedPinResetNewPinConfirmationViewModel: completeUnpairedPinResetUseCase was false"
                    )
                }
            }
        } finally {
            setLoading(false)
        }
    } else {
        showError(textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
    }
}
