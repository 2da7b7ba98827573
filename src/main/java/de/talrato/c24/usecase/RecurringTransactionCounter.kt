/*
 * Counts the items to flag on the analysis view. The first promotion tile for the Analysis
 * placement adds one if it is unseen. Each recurring transaction whose draftCount is not the
 * string "0" adds one more, and a null analysis adds nothing.
 */
package de.talrato.c24.usecase

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.filterPromotionTiles
import de.talrato.c24.base.data.promotionTiles.PromotionTilePlacement
import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity
import de.talrato.c24.insights.data.analysis.data.RecurringTransactionEntity
import de.talrato.c24.insights.database.RecurringTransactionsEntity
import java.util.Date

class RecurringTransactionCounter(private val outer: PromotionTilesContext) {
    suspend operator fun invoke(
        analysisData: RecurringTransactionsEntity?,
        transactions: List<PromotionTileEntity>
    ): Int {
        var possibleIncomes = 0

        // Tiles are filtered by placement, app version code and the current time. Only the first
        // result's seen flag matters.
        val promotionTile = transactions
            .filterPromotionTiles(
                placement = PromotionTilePlacement.Analysis,
                appVersion = outer.buildConfigProvider.getVersionCode(),
                currentDate = Date(System.currentTimeMillis())
            )
        val hasPosibleIncome = promotionTile.isNotEmpty() && !promotionTile.first().seen
        if (hasPosibleIncome) possibleIncomes++

        analysisData?.recurringTxs?.forEach { it: RecurringTransactionEntity ->
            if (it.draftCount != "0") possibleIncomes++
        }

        // For example, an unseen tile plus draft counts "0" and "2" gives 2.
        return possibleIncomes
    }
}
