/*
 * Handles this step's two actions. Logging out goes to login through the navigator it is passed,
 * and continuing logs a click event and then moves to the old phone number input.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.textnecessary.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.securitytext.viewmodel.SecurityTextViewModel

class UnpairedPhoneNumberChangeTextNecessaryViewModel(
    app: Application,
    private val securityNavigationDelegate: SecurityNavigator,
) : SecurityTextViewModel(app) {

    override var trackingScreen: String = TRACKING_SCREEN

    /**
     * No tracking event is sent on this path.
     */
    override fun logout(navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob {
            navigationDelegate.navigateToLogin()
        }
    }

    /**
     * The passed navigationDelegate is not used; navigation goes through the injected
     * SecurityNavigator after the tracking call.
     */
    override fun navigateTo(navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob {
            tracker.trackMatomoEvent(
                category = TRACKING_SCREEN,
                action = "click",
                name = "buttonNext",
            )
            securityNavigationDelegate.navigateToOldPhoneNumberInput()
        }
    }

    companion object {
        private const val TRACKING_SCREEN = "changePhoneNumberUnpairedInfo"
    }
}
