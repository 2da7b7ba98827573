/*
 * Builds the tiles of the cash-flow overview card from a user's cash flow entity. It collects
 * income flows, spending flows or both according to the selected type, then sorts them with
 * AbsoluteAmountDescComparator. It may stop early with no tiles or with one skeleton. Otherwise it
 * emits a selector tile, one tile per flow above a fixed share, and at most one tile for the rest.
 * An optional excluded-transactions button comes last.
 */
package de.talrato.c24.insights.datamanagers

import de.c24.bankapp.R
import de.talrato.c24.base.delegates.GenericTextButtonData
import de.talrato.c24.base.delegates.empty.EmptyStateTileDelegateData
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.analysis.AnalysisType
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.insights.data.analysis.data.CashFlow
import de.talrato.c24.insights.database.UserCashFlowEntity
import de.talrato.c24.insights.delegates.AnalysisCategoryTileDelegateData
import de.talrato.c24.insights.delegates.CashFlowSelectorTileDelegateData
import de.talrato.c24.insights.util.TextConstants

/**
 * Builds the list of tiles for the cash-flow overview card from raw [UserCashFlowEntity] data.
 */
class CashFlowTileFactory(
    val textProvider: PluralStringResources,
) {
    /**
     * valueForType is also used for the synthetic remainder flow, so it must work on summed
     * amounts as well as on single flows.
     */
    companion object {
        fun valueForType(flow: CashFlow, type: AnalysisType): Double = when (type) {
            AnalysisType.Income -> flow.incomeAmount
            AnalysisType.Expense -> flow.spendingAmount
            // Saldo shows the income amount when it is positive and the spending amount otherwise,
            // e.g. income 0.0 and spending 40.0 give 40.0.
            AnalysisType.Saldo -> when {
                flow.incomeAmount > 0.0 -> flow.incomeAmount
                else -> flow.spendingAmount
            }
        }
    }
    /**
     * Builds all tiles for the given [userCashFlow] and settings.
     *
     * @return an empty list when cached data is available but empty (hide the card),
     *         otherwise the tiles to show.
     */
    fun buildTiles(
        userCashFlow: UserCashFlowEntity,
        selectedCashFlowType: AnalysisType,
        showExcludedTransactions: Boolean,
        discreetModeEnabled: Boolean,
        colorList: List<Int>,
        isLoading: Boolean,
        isCacheAvailable: Boolean,
        showTransactionSkeleton: Boolean,
        isWeelyAnalysis: Boolean,
    ): List<Any> {
        // For Saldo both lists are concatenated before sorting, so income and spending flows are
        // ranked together.
        val rawCashFlows = mutableListOf<CashFlow>().apply {
            when (selectedCashFlowType) {
                AnalysisType.Income -> {
                    userCashFlow.incomeCashFlows?.let { addAll(it) }
                }
                AnalysisType.Expense -> {
                    userCashFlow.spendingCashFlows?.let { addAll(it) }
                }
                AnalysisType.Saldo -> {
                    userCashFlow.incomeCashFlows?.let { addAll(it) }
                    userCashFlow.spendingCashFlows?.let { addAll(it) }
                }
            }
        }
        val cashFlows = rawCashFlows.sortedWith(AbsoluteAmountDescComparator())

        // Special cases
        if (isCacheAvailable && cashFlows.isEmpty()) return emptyList()
        // After the cached-but-empty case has already returned no tiles, a skeleton is shown only
        // without cache. It appears when a non-weekly load is running with no flows, or whenever
        // showTransactionSkeleton is set; && binds tighter than || here.
        if (!isCacheAvailable && (isLoading && !isWeelyAnalysis && cashFlows.isEmpty() || showTransactionSkeleton)) {
            return listOf(SkeletonItem(5))
        }

        val list = mutableListOf<Any>()

        // The selector always heads the card with both totals, whichever type is selected.
        list += CashFlowSelectorTileDelegateData(
            incomeAmount = userCashFlow.incomeAmount.toString(),
            expenseAmount = userCashFlow.spendingAmount.toString(),
            selectedCashFlow = selectedCashFlowType,
            discreetModeEnabled = discreetModeEnabled,
        )

        // With no flows, the empty tile takes the bottom corner because the selector sits above
        // it.
        if (cashFlows.isEmpty()) {
            list += EmptyStateTileDelegateData(cornerType = CornerType.Bottom)
        } else {
            // Unlike the pie chart, the split here uses a fixed 0.05 and is strict, so a flow at
            // exactly 0.05 is grouped with the rest.
            val mainCashFlows = cashFlows.filter { it.balancePercentage > 0.05 }
            val otherCashFlows = cashFlows.filter { !(it.balancePercentage > 0.05) }
            val containsOthers = otherCashFlows.isNotEmpty()
            // This holds the count of main flows, not the last index.
            val lastIndex = mainCashFlows.size

            mainCashFlows.forEachIndexed { index, cashFlow ->
                val corners = when {
                    // No main tile gets a top corner because the selector is above. Only the final
                    // main tile gets Bottom, and only when no remainder tile follows: with three
                    // main flows and no others, indices 0 and 1 get None and 2 gets Bottom.
                    index == 0 && lastIndex == 1 -> if (containsOthers) CornerType.None else CornerType.Bottom
                    index == 0 -> CornerType.None
                    index in 1 until (lastIndex - 1) -> CornerType.None
                    else -> if (containsOthers) CornerType.None else CornerType.Bottom
                }
                // Colors are taken by position; indices beyond colorList give a null color.
                list += AnalysisCategoryTileDelegateData(
                    categoryId = cashFlow.categoryId,
                    iconName = cashFlow.iconCode,
                    name = cashFlow.subCategory ?: cashFlow.mainCategory,
                    amount = valueForType(cashFlow, selectedCashFlowType),
                    cashFlow = cashFlow,
                    discreetModeEnabled = discreetModeEnabled,
                    iconColor = colorList.getOrNull(index),
                    cornerType = corners,
                )
            }

            // The remainder tile, single or aggregated, always uses the first color and always
            // closes the card with a Bottom corner.
            val firstColor = colorList.firstOrNull()
            when {
                otherCashFlows.size == 1 -> {
                    val cashFlow = otherCashFlows[0]
                    list += AnalysisCategoryTileDelegateData(
                        categoryId = cashFlow.categoryId,
                        iconName = cashFlow.iconCode,
                        name = cashFlow.subCategory ?: cashFlow.mainCategory,
                        amount = valueForType(cashFlow, selectedCashFlowType),
                        cashFlow = cashFlow,
                        discreetModeEnabled = discreetModeEnabled,
                        iconColor = firstColor,
                        cornerType = CornerType.Bottom,
                    )
                }
                // The aggregated flow here has id -1 and categoryId -1, sums every amount and
                // percentage, and keeps the grouped flows as sub-flows.
                otherCashFlows.size > 1 -> {
                    val aggregated = CashFlow(
                        id = -1,
                        categoryId = -1,
                        mainCategory = "Restliche Kategorien",
                        subCategory = "Restliche Kategorien",
                        iconCode = TextConstants.ellipsis,
                        totalAmount = otherCashFlows.sumOf { it.totalAmount },
                        incomeAmount = otherCashFlows.sumOf { it.incomeAmount },
                        spendingAmount = otherCashFlows.sumOf { it.spendingAmount },
                        balancePercentage = otherCashFlows.sumOf { it.balancePercentage },
                        incomePercentage = otherCashFlows.sumOf { it.incomePercentage },
                        spendingPercentage = otherCashFlows.sumOf { it.spendingPercentage },
                        subCashFlows = otherCashFlows,
                    )
                    // Its amount still goes through valueForType, so for Saldo a positive summed
                    // income hides the summed spending.
                    list += AnalysisCategoryTileDelegateData(
                        categoryId = aggregated.categoryId,
                        iconName = aggregated.iconCode,
                        name = aggregated.subCategory ?: aggregated.mainCategory,
                        amount = valueForType(aggregated, selectedCashFlowType),
                        cashFlow = aggregated,
                        discreetModeEnabled = discreetModeEnabled,
                        iconColor = firstColor,
                        cornerType = CornerType.Bottom,
                    )
                }
            }
        }

        // The button follows the last tile and is added only in this full path, not on the early
        // returns.
        if (showExcludedTransactions) {
            list += GenericTextButtonData(
                textButton = textProvider.getString(R.string.analysis_excluded_transactions),
            )
        }

        // The result is the selector, then the category tiles, then the optional button.
        return list
    }

}
