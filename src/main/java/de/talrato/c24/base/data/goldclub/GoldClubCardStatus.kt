/*
 * Holds a user's name, card number and optional valid-since text.
 */
package de.talrato.c24.base.data.goldclub

data class GoldClubCardStatus(
    val userName: String,
    val cardNumber: String,
    val cardValidSince: String?,
)
