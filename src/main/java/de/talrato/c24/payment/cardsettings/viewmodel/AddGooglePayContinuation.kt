/*
 * Records a tap on the add-to-Google-Pay button, then in a launched job makes sure logical card
 * data is loaded and routes by issuer source. One issuer updates settings for the physical card at
 * cardIndex, another pushes the card using the activity, and any other issuer is only logged.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.banking.card.CardIssuerSource

/**
 * Handles pushing a card to Google Pay.
 */
internal fun CardSettingsViewModel.AddGooglePayContinuation(cardIndex: Int, activity: Activity) {
    tracker.trackMatomoEvent(
        category = "cardSettings",
        action = "click",
        name = "buttonAddGooglePay",
    )
    viewModelScope.launchSingleJob {
        // make sure to load cards if they are not present
        if (cardSettingsState.logicalCardData == null) {
            loadCardSettings()
        }

        // If the data is still null after loading, nothing happens. An out-of-range cardIndex also
        // makes no call, because getOrNull returns null.
        cardSettingsState.logicalCardData?.let { card ->
            when (card.cardSource) {
                CardIssuerSource.PETAFUEL -> cardSettingsState.physicalCards.getOrNull(cardIndex)
                    ?.let { cardDataEntity -> googlePayUseCase.updateCardSettings(cardDataEntity, card) }
                CardIssuerSource.PAYMENTOLOGY -> pushCardToGooglePay(card, activity, cardIndex)
                //Unhandled state, log
                else -> logInfo("[CardSettingsViewModel] unhandled issuer source ${card.cardSource}")
            }
        }
    }
}
