/*
 * Holds the actual and maximum limits for the POS, ATM and e-commerce sliders, and any value may
 * be null.
 */
package de.talrato.c24.payment.profile.cardlimit.data

data class CardLimitSliderData (
    val posActualLimit: Int?,
    val posMaxLimit: Int?,
    val atmActualLimit: Int?,
    val atmMaxLimit: Int?,
    val ecommerceActualLimit: Int?,
    val ecommerceMaxLimit: Int?
)
