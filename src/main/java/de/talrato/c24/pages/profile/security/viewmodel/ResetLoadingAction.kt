/*
 * Switches full-screen loading on in the screen state, then switches the unpair handler's loading
 * flag off.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ResetLoadingAction(
    private val viewModel: ProfileSecurityViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only isFullScreenLoading changes; copy keeps the other fields.
        viewModel._screenState.update {
            it.copy(
                isFullScreenLoading = true,
            )
        }
        viewModel.unpairHandler.setLoading(false)
    }
}
