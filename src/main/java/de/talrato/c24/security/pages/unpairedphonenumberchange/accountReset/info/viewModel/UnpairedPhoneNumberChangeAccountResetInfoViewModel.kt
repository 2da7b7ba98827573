/*
 * Shows the account-reset info text screen for an unpaired phone number change and moves on to the
 * reset PIN step. onCreate reads the change's UUID from the fragment arguments and keeps it, and
 * navigateTo later hands that UUID to the security navigator. So onCreate must run before
 * navigateTo.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.info.viewModel

import android.app.Application
import android.os.Bundle

import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.securitytext.viewmodel.SecurityTextViewModel
import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.info.AccountResetTextFragmentArgs

class UnpairedPhoneNumberChangeAccountResetInfoViewModel(
    app: Application,
    private val securityNavigationDelegate: SecurityNavigator,
) : SecurityTextViewModel(app) {

    /**
     * Screen name this view model reports for tracking.
     */
    override var trackingScreen: String = "unpairedAccountReset"

    /**
     * Set only in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var unpairedPhoneNumberChangeUuid: String

    /**
     * Ignores the passed AppNavigator and always goes through the injected SecurityNavigator to
     * the account-reset PIN screen.
     */
    override fun navigateTo(navigationDelegate: AppNavigator) {
        securityNavigationDelegate.navigateUnpairedPhoneNumberChangeAccountResetPin(unpairedPhoneNumberChangeUuid)
    }

    override fun onCreate(bundle: Bundle) {
        // Runs the base setup first, then reads this screen's own arguments from the same bundle.
        super.onCreate(bundle)
        val accountResetArgs = AccountResetTextFragmentArgs.fromBundle(bundle)
        unpairedPhoneNumberChangeUuid = accountResetArgs.unpairedPhoneNumberChangeUuid
    }
}
