package de.talrato.c24.payment.cardsettings.viewmodel.events

/**
 * Carries the new label of a card after a Google Pay tokenization changed it.
 */
data class GooglePayTokenizationLabelChangedEvent(val label: String) : CardSettingsEvent()
