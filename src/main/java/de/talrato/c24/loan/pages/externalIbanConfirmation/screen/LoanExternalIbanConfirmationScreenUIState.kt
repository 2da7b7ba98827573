/*
 * Immutable snapshot the screen renders; defaults mean empty, idle, error-free, confirm disabled.
 */
package de.talrato.c24.loan.pages.externalIbanConfirmation.screen

data class LoanExternalIbanConfirmationScreenUIState(
    val pin: String = "",
    val errorText: String? = null,
    val isLoading: Boolean = false,
    val isConfirmButtonEnabled: Boolean = false,
)
