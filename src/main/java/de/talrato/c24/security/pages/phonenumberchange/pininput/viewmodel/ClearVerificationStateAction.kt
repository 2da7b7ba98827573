/*
 * Clears the pending navigation event atomically, leaving every other UI state field untouched.
 */
package de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel

import kotlinx.coroutines.flow.update

class ClearVerificationStateAction(private val viewModel: PinInputViewModel) : () -> Unit {
    override fun invoke() = viewModel.mutableUiState.update { it.copy(navigationEvent = null) }
}
