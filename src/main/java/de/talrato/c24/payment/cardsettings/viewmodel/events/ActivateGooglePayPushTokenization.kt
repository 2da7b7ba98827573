/*
 * Card settings event that carries a CardTokenizeRequest for Google Pay tokenization.
 */
package de.talrato.c24.payment.cardsettings.viewmodel.events

import de.talrato.googlepay.data.CardTokenizeRequest

data class ActivateGooglePayPushTokenization(
    val request: CardTokenizeRequest,
) : CardSettingsEvent()
