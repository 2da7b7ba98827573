/*
 * Holds the magnet stripe page's loading flag and the switch value shown.
 */
package de.talrato.c24.payment.profile.magnetstripe.viewmodel

data class CardMagnetStripeState(
    val isLoading: Boolean = false,
    val magnetStripeEnabled: Boolean = false
)
