/*
 * Result of resolveLinkedAccount: the matched account, or null, and whether its section is shown.
 */
package de.talrato.c24.payment.cardsettings.useCases

import de.talrato.c24.base.data.card.AssignableAccountData

data class LinkedAccountData(
    val linkedAccount: AssignableAccountData?,
    val showLinkedAccountSection: Boolean
)
