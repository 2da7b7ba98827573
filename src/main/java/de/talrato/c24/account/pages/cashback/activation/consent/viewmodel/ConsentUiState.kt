/*
 * Holds checkbox states: terms are checked by default and products are unchecked.
 */
package de.talrato.c24.account.pages.cashback.activation.consent.viewmodel

class ConsentUiState(
    val agbChecked: Boolean = true,
    val productsChecked: Boolean = false
)
