/*
 * Drives the success screen for an unpaired phone number change. On creation it fills the base
 * page's text flows from string resources, and on done it logs a click event and returns to the
 * paired login.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.success.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.pages.generic.confirmationsuccess.viewmodel.ConfirmationSuccessViewModel

class UnpairedPhoneNumberChangeSuccessViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val textProvider: PluralStringResources,
) : ConfirmationSuccessViewModel(app) {

    override var trackingScreen: String = TRACKING_SCREEN

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        // The inherited codeFlow, phoneFlow and pinFlow carry the title, explanation and button
        // label here; they are assigned after super.onCreate returns, so these values replace any
        // the base set.
        codeFlow.value = textProvider.getString(R.string.unpaired_change_phonenumber_success_title)
        phoneFlow.value = textProvider.getString(R.string.unpaired_change_phonenumber_success_explanation)
        pinFlow.value = textProvider.getString(R.string.unpaired_change_phonenumber_success_button)
    }

    override fun onDone() {
        viewModelScope.launchSingleJob {
            // The click is tracked before navigating, and both run inside the same launched job.
            tracker.trackMatomoEvent(
                category = TRACKING_SCREEN,
                action = "click",
                name = "buttonNext",
            )
            navigationDelegate.goBackToPairedLogin()
        }
    }

    companion object {
        private const val TRACKING_SCREEN = "changePhoneNumberUnpairedSuccess"
    }
}
