/*
 * Visibility flags for card settings sections, all hidden by default; only showSavingsRule cannot
 * be changed after construction.
 */
package de.talrato.c24.payment.cardsettings.data

data class CardActionVisibility(
    val showSavingsRule: Boolean = false,
    var showLinkedAccountSection: Boolean = false,
    var showCardLabelChange: Boolean = false,
    var showCardInformation: Boolean = false,
    var showCardReorder: Boolean = false,
    var showSecuritySettings: Boolean = false,
    var showDeleteCard: Boolean = false,
)
