/*
 * Turns discreet mode on in the view model's UI state whenever the app-level setting or the
 * user-level setting is on.
 */
package de.talrato.c24.account.pages.account.detail.viewmodel

import kotlinx.coroutines.flow.update

class DiscreetModeCombiner(private val viewModel: AccountDetailViewModel) {
    suspend fun combine(isAppDiscreetEnabled: Boolean, isUserDiscreetEnabled: Boolean) {
        // update may run its lambda again if the state changes at the same moment.
        viewModel.uiStateFlow.update {
            it.copy(isDiscreetModeEnabled = (isAppDiscreetEnabled || isUserDiscreetEnabled))
        }
    }
}
