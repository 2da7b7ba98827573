/*
 * Holds the verification screen's UI state; the defaults show a loading, blue, empty card until
 * card data arrives.
 */
package de.talrato.c24.payment.gpayverification.viewmodel

import de.talrato.c24.base.data.CardColorEnum

data class GooglePayAppVerificationState(
    val isLoading: Boolean = true,
    val cardDesign: CardColorEnum = CardColorEnum.Blue,
    val cardOwnerName: String = "",
    val cardValidUntil: String = "",
)
