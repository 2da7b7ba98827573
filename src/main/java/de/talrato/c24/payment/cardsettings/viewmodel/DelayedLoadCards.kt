package de.talrato.c24.payment.cardsettings.viewmodel

import kotlinx.coroutines.delay

class DelayedLoadCards(
    private val viewModel: CardSettingsViewModel,
    private val delayMillis: Long
) {
    suspend operator fun invoke() {
        viewModel.loadingData.value = true
        // The finally clears the loading flag even when the delay is cancelled or loading the
        // cards throws.
        try {
            delay(delayMillis)
            viewModel.cardSettingsUseCase.cardListUseCase.loadCards(true)
        } finally {
            viewModel.loadingData.value = false
        }
    }
}
