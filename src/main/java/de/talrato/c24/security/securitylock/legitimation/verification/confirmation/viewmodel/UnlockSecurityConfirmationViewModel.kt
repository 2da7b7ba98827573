/*
 * Fills the generic confirmation-success page with security-unlock texts, and ends the flow by
 * logging the user out. The screen sets up its texts in onCreate, and onDone runs when the user
 * confirms.
 */
package de.talrato.c24.security.securitylock.legitimation.verification.confirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.logoutUser
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.pages.generic.confirmationsuccess.viewmodel.ConfirmationSuccessViewModel
import kotlinx.coroutines.launch

class UnlockSecurityConfirmationViewModel(
    val navigationDelegate: AppNavigator,
    val textProvider: PluralStringResources,
    app: Application,
) : ConfirmationSuccessViewModel(app) {

    override var trackingScreen: String = "unlockSecurityLockSuccess"
    override fun onDone() {
        // The click is recorded before logout starts, so it is tracked even if the logout
        // navigation tears down this screen.
        trackMatomoEvent(tracker, "unlockSecurityLockSuccess", "click", "login")
        // Because the logout runs in viewModelScope, it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            logoutUser(navigationDelegate)
        }
    }

    override fun onCreate(bundle: Bundle) {
        // The base setup runs first, so these texts replace any values it put into the same flows.
        super.onCreate(bundle)
        with(textProvider) {
            codeFlow.value = getString(R.string.security_unlocked_title)
            phoneFlow.value = getString(R.string.security_unlocked_explanation)
            pinFlow.value = getString(R.string.unpaired_change_phonenumber_success_button)
        }
    }
}
