/*
 * Drives the success screen shown after a phone is linked. onCreate reads navigateToOverview from
 * the arguments and fills the inherited flows with this screen's texts. onDone tracks the click
 * and then opens either the overview or the paired login, depending on that flag. A back press
 * always returns to the paired login.
 */
package de.talrato.c24.pages.pairing.textphonelinked.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.pages.pairing.textphonelinked.PairingTextPhoneLinkedFragmentArgs
import de.talrato.c24.security.pages.generic.confirmationsuccess.viewmodel.ConfirmationSuccessViewModel

class PhoneLinkedViewModel(
    private val navigationDelegate: AppNavigator,
    private val textProvider: PluralStringResources,
    app: Application
) : ConfirmationSuccessViewModel(app) {

    override var trackingScreen = "pairingSuccessful"
    /**
     * This is only set in onCreate, so onDone called before onCreate goes back to the paired
     * login.
     */
    private var goToOverview: Boolean = false

    override fun onDone() {
        tracker.trackMatomoEvent("pairingSuccessful", "click", "continue")
        if (goToOverview) {
            navigationDelegate.navigateToOverview()
        } else {
            navigationDelegate.goBackToPairedLogin()
        }
    }

    override fun onBackPressed() {
        navigationDelegate.goBackToPairedLogin()
    }

    override fun onCreate(bundle: Bundle) {
        val args = PairingTextPhoneLinkedFragmentArgs.fromBundle(bundle)

        super.onCreate(bundle)

        goToOverview = args.navigateToOverview
        // With the flag set, the button reads "go to overview"; otherwise it shows the generic
        // next label.
        val button = if (goToOverview) {
            textProvider.getString(R.string.security_phone_linked_button_go_to_overview)
        } else textProvider.getString(R.string.next)

        // The base class's flows are reused for this screen's texts: pinFlow holds the button
        // label, codeFlow the title and phoneFlow the explanation.
        pinFlow.value = button
        codeFlow.value = textProvider.getString(R.string.security_phone_linked_title)
        phoneFlow.value = textProvider.getString(R.string.security_phone_linked_explanation)
    }
}
