/*
 * Drops the pending navigation event from the UI state and nothing else, like the clear action.
 */
package de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel

import kotlinx.coroutines.flow.update

class ResetVerificationAction(private val viewModel: PinInputViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.mutableUiState.update { it.copy(navigationEvent = null) }
    }
}
