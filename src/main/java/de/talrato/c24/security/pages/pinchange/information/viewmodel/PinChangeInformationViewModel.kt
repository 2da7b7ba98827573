/*
 * Backs the information screen shown before a PIN change. onCreate copies the
 * profile-security-settings flag out of the fragment arguments. When the user continues,
 * navigateTo logs a click event and opens the card-code step with that flag passed through.
 * onCreate must run before navigateTo, or the flag is still its default of false.
 */
package de.talrato.c24.security.pages.pinchange.information.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.pinchange.information.PinChangeInformationFragmentArgs
import de.talrato.c24.security.pages.securitytext.viewmodel.SecurityTextViewModel

class PinChangeInformationViewModel(
    private val securityNavigationDelegate: SecurityNavigator,
    app: Application
) : SecurityTextViewModel(app) {
    /**
     * Stays false unless the arguments set it, and is read only when building the card-code
     * navigation.
     */
    private var fromProfileSecuritySettings = false

    override fun navigateTo(navigationDelegate: AppNavigator) {
        getTracker().trackMatomoEvent(
            "changePINInfo",
            action = "click",
            name = "continue"
        )
        securityNavigationDelegate.navigateToPinChangeCardCodeFragment(
            fromPin = false,
            fromPassword = true,
            fromProfileSecuritySettings = fromProfileSecuritySettings
        )
    }

    override var trackingScreen: String = "changePINInfo"

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        fromProfileSecuritySettings = PinChangeInformationFragmentArgs
            .fromBundle(arguments)
            .isFromProfileSecuritySettings
    }
}
