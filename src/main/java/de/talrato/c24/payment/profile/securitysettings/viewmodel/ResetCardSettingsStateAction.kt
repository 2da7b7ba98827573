/*
 * Clears the dialog data in the screen state when invoked, leaving every other field unchanged.
 */
package de.talrato.c24.payment.profile.securitysettings.viewmodel

import kotlinx.coroutines.flow.update

internal class ResetCardSettingsStateAction(private val viewModel: CardSecuritySettingsViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.uiState.update { state ->
            state.copy(dialogData = null)
        }
    }
}
