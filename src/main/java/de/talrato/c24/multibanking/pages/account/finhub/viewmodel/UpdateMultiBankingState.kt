/*
 * Stores a multi-banking state and the info texts derived from it in one atomic UI state update,
 * so both fields change together.
 */
package de.talrato.c24.multibanking.pages.account.finhub.viewmodel

import de.talrato.c24.multibanking.base.usecase.multibanking.BankConnectionMultiBankingState

import kotlinx.coroutines.flow.update

private suspend fun FinhubAccountDetailViewModel.updateMultiBankingState(
    multiBankingState: BankConnectionMultiBankingState
) {
    mutableUiState.update { state ->
        state.copy(
            multiBankingState = multiBankingState,
            multiBankingInfoText = getMultiBankingInfoTexts(multiBankingState)
        )
    }
}
