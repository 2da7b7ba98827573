package de.talrato.c24.payment.cardactivation.information

import androidx.navigation.NavArgs

/**
 * Navigation arguments of the card activation information screen: the activated card.
 */
data class CardActivationInformationArgs(
    val cardId: Long,
) : NavArgs
