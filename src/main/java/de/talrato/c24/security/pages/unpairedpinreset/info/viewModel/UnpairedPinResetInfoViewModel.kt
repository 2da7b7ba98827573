/*
 * Drives the unpaired PIN reset info screen. onCreate reads the phone number from the screen
 * arguments, navigateTo passes it on to the phone number step through the security navigator, and
 * logout pops the back stack. onCreate must run before navigateTo, because phoneNumber is lateinit
 * and reading it unset throws.
 */
package de.talrato.c24.security.pages.unpairedpinreset.info.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.securitytext.viewmodel.SecurityTextViewModel
import de.talrato.c24.security.pages.unpairedpinreset.info.UnpairedPinResetInfoFragmentArgs

class UnpairedPinResetInfoViewModel(
    app: Application,
    private val securityNavigationDelegate: SecurityNavigator,
) : SecurityTextViewModel(app) {
    private lateinit var phoneNumber: String
    override var trackingScreen: String = "undefined"

    override fun logout(navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob {
            popBackStackTo(navigationDelegate)
        }
    }

    override fun navigateTo(navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob {
            securityNavigationDelegate.navigateToUnpairedPinResetPhoneNumberFragment(phoneNumber)
        }
    }

    override fun onCreate(extras: Bundle) {
        super.onCreate(extras)

        // fromBundle throws IllegalArgumentException when the extras lack a non-null phone number,
        // so a bad argument fails here rather than at navigation.
        phoneNumber = UnpairedPinResetInfoFragmentArgs.fromBundle(extras).phoneNumber
    }
}
