/*
 * Groups the four dependencies handed to RecurringTransactionCounter, which receives this whole
 * instance as its first argument. Each emission of the promotion tile flow is cast to a list of
 * PromotionTileEntity and counted again with null as the counter's other argument, so the
 * resulting flow emits one Int per tile update.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity
import de.talrato.c24.base.data.promotionTiles.PromotionTileRepository
import de.talrato.c24.base.util.ElapsedClock
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.insights.data.analysis.useCase.recurringtransaction.RecurringTransactionsHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PromotionTilesContext(
    val promotionTilesRepository: PromotionTileRepository,
    val getRecurringTransactionsUseCase: RecurringTransactionsHolder,
    val buildConfigProvider: VersionInfo2,
    val timeProvider: ElapsedClock,
) {
    /**
     * The count shown as the badge of the analysis tab, counted by [RecurringTransactionCounter]
     * from the current promotion tiles.
     */
    operator fun invoke(): Flow<Int> =
        promotionTilesRepository.promotionTilesFlow().map { tiles ->
            @Suppress("UNCHECKED_CAST")
            RecurringTransactionCounter(this)(null, tiles as List<PromotionTileEntity>)
        }
}
