/*
 * Rebuilds the multibanking part of the UI state for each new multibanking state, storing the raw
 * state next to the info texts derived from it.
 */
package de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel

import de.talrato.c24.multibanking.base.usecase.multibanking.BankConnectionMultiBankingState
import de.talrato.c24.multibanking.pages.account.MultibankingAccountDetailUtils
import kotlinx.coroutines.flow.update

/**
 * Updates UI state when a new [BankConnectionMultiBankingState] is received.
 */
internal class MultiBankingStateCollector(private val
    model: BankConnectionDetailViewModel,
) {
  suspend operator fun invoke(state: BankConnectionMultiBankingState): Unit = with(model) {
    mutableUiState.update {
      // The texts use the feature flag from the same state snapshot, so flag and texts stay
      // consistent within one update.
      it.copy(
        multiBankingInfoText = MultibankingAccountDetailUtils.getMultiBankingInfoTexts(
          multiBankingState = state,
          includeInfo = it.isMultiBankingFCEnabled,
          textProvider = textProvider,
        ),
        multiBankingState = state,
      )
    }
  }
}
