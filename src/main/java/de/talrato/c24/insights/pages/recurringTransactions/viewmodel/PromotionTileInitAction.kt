/*
 * Dismisses the promotion tile: it first emits true to the view model's dismissed flow, then
 * persists the dismissal through the remote app storage use case.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

import de.talrato.c24.insights.data.remoteappstorage.data.RemoteAppStorageType
import kotlinx.coroutines.CoroutineScope

internal class PromotionTileInitAction(val viewModel: RecurringTransactionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isPromotionTileDismissed.emit(true)
        viewModel.updateBooleanValueInsightsAppStorageUseCase.updateBooleanValue(RemoteAppStorageType.IS_CONTRACT_RECOGNITION_PROMOTION_TILE_DISMISSED)
    }
}
