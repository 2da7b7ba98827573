package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the selected (logical) card through the card repository, with the loading flag set
 * while it runs, then loads the cards again so the list rebuilds without it.
 */
internal class CloseCardCoroutine(
    private val viewModel: CardSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardSettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val card = viewModel.cardSettingsState.logicalCardData
        if (card == null) {
            logInfo(viewModel, "[CardSettingsViewModel] close card: logical card data is null")
            return
        }
        try {
            setValueOnMainThread(viewModel.navigationData, true)
            viewModel.cardSettingsUseCase.cardRepository.deleteCardById(card.entityId)
            viewModel.loadCardSettings()
        } finally {
            setValueOnMainThread(viewModel.navigationData, false)
        }
    }
}
