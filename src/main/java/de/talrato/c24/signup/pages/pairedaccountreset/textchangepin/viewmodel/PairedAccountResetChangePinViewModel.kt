/*
 * View model for the change-PIN step; it only overrides the tracking screen name and keeps the
 * injected navigator privately.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.textchangepin.viewmodel

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.NavigationViewModel

class PairedAccountResetChangePinViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator
) : NavigationViewModel(app) {
    override var trackingScreen: String = "pairedAccountResetChangePin2"
}
