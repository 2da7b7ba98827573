/*
 * Reads the pin reset uuid from the screen arguments in onCreate and hands it to the security
 * navigator when the screen moves on, so onCreate must run before navigateTo.
 */
package de.talrato.c24.security.pages.unpairedpinreset.accountresetinfo.viewModel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.securitytext.viewmodel.SecurityTextViewModel
import de.talrato.c24.security.pages.unpairedpinreset.accountresetinfo.AccountResetTextFragmentArgs

class AccountResetTextViewModel(
    app: Application,
    private val securityNavigationDelegate: SecurityNavigator,
) : SecurityTextViewModel(
    app
) {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pinResetUuid: String
    override var trackingScreen: String = "unpairedAccountReset"

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // fromBundle throws IllegalArgumentException when the uuid is missing or null.
        pinResetUuid = AccountResetTextFragmentArgs.fromBundle(bundle).pinResetUuid
    }

    /**
     * The passed AppNavigator is not used; navigation goes through the injected SecurityNavigator
     * instead.
     */
    override fun navigateTo(navigationDelegate: AppNavigator) {
        securityNavigationDelegate.navigateToUnpairedPinResetNewPinFragment(pinResetUuid)
    }
}
