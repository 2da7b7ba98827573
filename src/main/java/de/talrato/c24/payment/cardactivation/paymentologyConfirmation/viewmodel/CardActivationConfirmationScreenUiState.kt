/*
 * Screen state, where the view model treats the default pin as not yet loaded.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.viewmodel

data class CardActivationConfirmationScreenUiState(
    val isLoading: Boolean = false,
    val isPinVisible: Boolean = false,
    val pin: String = "0000"
)
