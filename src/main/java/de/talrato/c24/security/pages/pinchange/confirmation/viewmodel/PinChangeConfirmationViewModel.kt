/*
 * Fills the shared confirmation-success page with PIN-change texts and handles its done action.
 * onCreate runs the base setup first and then writes three resolved strings into the inherited
 * flows. onDone logs a click event and then pops the navigation back stack to the PIN-change
 * graph.
 */
package de.talrato.c24.security.pages.pinchange.confirmation.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.pages.generic.confirmationsuccess.viewmodel.ConfirmationSuccessViewModel

class PinChangeConfirmationViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val textProvider: PluralStringResources,
) : ConfirmationSuccessViewModel(app) {

    override var trackingScreen: String = "changePINSuccess"

    /**
     * The event is tracked before navigating, so it is logged while this screen is still the
     * current destination.
     */
    override fun onDone() {
        tracker.trackMatomoEvent("changePINSuccess", "click", "continue")
        navigationDelegate.popBackStackTo(R.id.nav_graph_pin_change, true)
    }

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        // These writes follow super.onCreate, so they replace any values the base sets there; the
        // flows carry title, message and button text whatever their names say.
        codeFlow.value = textProvider.getString(R.string.security_pin_changed_title)
        phoneFlow.value = textProvider.getString(R.string.security_pin_changed_message_continue)
        pinFlow.value = textProvider.getString(R.string.security_change_pin_button)
    }
}
