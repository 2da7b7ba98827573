package de.talrato.c24.payment.cardsettings.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

class DelayedLoadCards(
    private val viewModel: CardSettingsViewModel,
    private val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardSettingsViewModel, delayMillis: Long, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, delayMillis)

    suspend operator fun invoke() {
        viewModel.navigationData.value = true
        // The finally clears the loading flag even when the delay is cancelled or loading the
        // cards throws.
        try {
            delay(delayMillis)
            viewModel.cardSettingsUseCase.cardRepository.refreshAllCards()
        } finally {
            viewModel.navigationData.value = false
        }
    }
}
