/*
 * Turns four feature states into the four feature flags of the view model's ui state in a single
 * update.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isFeatureActive
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isFeatureNotDeactivated
import de.talrato.c24.base.maintenance.enums.FeatureState
import kotlinx.coroutines.flow.update

class FeatureStateCombiner(
    private val viewModel: ContactMessageViewModel
) {
    operator fun invoke(
        moneySendFeatureState: FeatureState,
        moneyRequestFeatureState: FeatureState,
        messageFeatureState: FeatureState,
        messageGifFeatureState: FeatureState
    ) {
        // MutableStateFlow.update retries the copy if uiState changes concurrently, so all four
        // flags land together.
        viewModel.uiState.update {
            it.copy(
                isMoneySendFeatureActive = isFeatureNotDeactivated(moneySendFeatureState),
                isMoneyRequestFeatureActive = isFeatureNotDeactivated(moneyRequestFeatureState),
                isContactBookChatFeatureActive = isFeatureActive(messageFeatureState),
                isContactBookChatGifFeatureActive = isFeatureNotDeactivated(messageGifFeatureState)
            )
        }
    }
}
