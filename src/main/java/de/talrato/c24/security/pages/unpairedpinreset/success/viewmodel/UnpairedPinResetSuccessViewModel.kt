/*
 * Fills the generic confirmation success page with pin-changed texts. When the user taps done, it
 * sends a tracking event and then opens the overview. onCreate calls super first and then writes
 * the three text flows, so these values are set after the base class's own onCreate.
 */
package de.talrato.c24.security.pages.unpairedpinreset.success.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.pages.generic.confirmationsuccess.viewmodel.ConfirmationSuccessViewModel

/**
 * ViewModel for the Success Page after a PIN has been reset successfully for an unpaired device
 */
class UnpairedPinResetSuccessViewModel(
    private val navigationDelegate: AppNavigator,
    private val textProvider: PluralStringResources,
    app: Application,
) : ConfirmationSuccessViewModel(app) {

    override var trackingScreen: String = "pinResetUnpairedSuccess"

    override fun onCreate(savedState: Bundle) {
        super.onCreate(savedState)
        // The flows are filled by position: codeFlow gets the title, phoneFlow gets the message
        // and pinFlow gets the button label.
        codeFlow.value = textProvider.getString(R.string.security_pin_changed_title)
        phoneFlow.value = textProvider.getString(R.string.security_pin_changed_message)
        pinFlow.value = textProvider.getString(R.string.security_device_unlocked_button)
    }

    override fun onDone() {
        // The tracking event is sent before navigation leaves the page.
        trackMatomoEvent(tracker, "forgotPinUnpairedSuccess", "click", "continue")
        navigationDelegate.navigateToOverview()
    }
}
