/*
 * Writes the contact book enabled setting through the view model's use case, with the toggles
 * shown as loading during the call.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class SetLoadingAction(
    private val viewModel: ProfileSecurityViewModel,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.updateToggleStates(shouldLoading = true)
            viewModel.updateContactBookSettingsUseCase.updateContactSettings(contactBookEnabled = enabled)
        } finally {
            // Clears loading even if the update throws.
            viewModel.updateToggleStates(shouldLoading = false)
        }
    }
}
