/*
 * Drives the card activation success screen. onCreate reads the card id from the arguments and
 * fills the base class's text flows. onDone sends a tracking event and goes back to that card's
 * settings, so it needs onCreate to have run first.
 */
package de.talrato.c24.payment.cardactivation.confirmation.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.payment.cardactivation.confirmation.CardActivationConfirmationArgsParser
import de.talrato.c24.security.pages.generic.confirmationsuccess.viewmodel.ConfirmationSuccessViewModel
import kotlin.properties.Delegates

class CardActivationConfirmationViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val textProvider: PluralStringResources
) : ConfirmationSuccessViewModel(app) {

    override var trackingScreen = "successNewCardPINMastercard"

    /**
     * Delegates.notNull throws IllegalStateException if cardId is read before onCreate assigns it.
     */
    private var cardId: Long by Delegates.notNull()

    override fun onDone() {
        trackMatomoEvent(tracker, "successNewCardPIN", "click", "buttonContinue")
        navigationDelegate.navigateBackToCardSettings(cardId)
    }

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        val args = CardActivationConfirmationArgsParser.fromBundle(arguments)
        cardId = args.cardId
        // The base flows are named for a code, phone and PIN, but here they hold the title, the
        // description and the "next" text.
        codeFlow.value = textProvider.getString(R.string.security_card_activation_confirmation_title)
        phoneFlow.value = textProvider.getString(R.string.security_card_activation_confirmation_description)
        pinFlow.value = textProvider.getString(R.string.next)
    }
}
