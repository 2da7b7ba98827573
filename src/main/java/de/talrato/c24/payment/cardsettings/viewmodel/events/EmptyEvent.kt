package de.talrato.c24.payment.cardsettings.viewmodel.events

/**
 * Asks the screen to run the pending card action for the shown card.
 */
object EmptyEvent : CardSettingsEvent()
