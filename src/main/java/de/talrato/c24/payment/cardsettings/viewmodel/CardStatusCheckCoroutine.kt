/*
 * Asks the view model's repository for the status of the physical card at the given position and
 * posts the returned message as a one-shot toast. The navigation flag is raised for the call's
 * duration.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.lifecycle.ConsumableValue

class CardStatusCheckCoroutine(
    private val viewModel: CardSettingsViewModel,
    private val cardPosition: Int,
) {
    suspend operator fun invoke() {
        try {
            setValueOnMainThread(viewModel.navigationData, true)
            viewModel.cardSettingsState.physicalCards.getOrNull(cardPosition)?.let { card ->
                val message = viewModel.cardSettingsUseCase.repository.checkCardStatus(card.logicalCardId)
                viewModel.toastData.value = ConsumableValue(message)
            }
        } finally {
            // This runs even when the status check throws, so the flag raised before the call is
            // always cleared again.
            setValueOnMainThread(viewModel.navigationData, false)
        }
    }
}
