/*
 * Title, subtitle and input hint texts shown on the promo screen.
 */
package de.talrato.c24.signup.pages.account.promotions.viewmodel

data class PromoScreenData(
    val title: String,
    val subtitle: String,
    val hint: String
)
