package de.talrato.c24.payment.cardsettings.viewmodel.events

/**
 * Tells whether pushing a card to Google Pay ended with the card in the wallet.
 */
data class GooglePayPushTokenizationSuccessfulEvent(val wasSuccessful: Boolean) : CardSettingsEvent()
