package de.talrato.c24.payment.profile.magnetstripe

import androidx.navigation.NavArgs

/**
 * Navigation arguments of the magnetic stripe screen: the card whose setting is shown.
 */
data class MagnetStripeArgs(
    val logicalCardId: Long,
) : NavArgs
