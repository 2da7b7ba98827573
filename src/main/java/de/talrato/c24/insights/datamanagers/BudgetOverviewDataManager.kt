/*
 * Builds the budget overview screen as a flat list of delegate data from one state snapshot. A
 * content header always comes first. Then exactly one of four branches adds an error block, five
 * skeleton rows, an empty-state tile, or one row per budget. In that last branch, budgets listed
 * as invalid get an info tile under their row. The error tiles come from the inherited
 * ErrorTileFactory helpers.
 */
package de.talrato.c24.insights.datamanagers

import de.c24.bankapp.R
import de.talrato.c24.base.delegates.ErrorTileFactory
import de.talrato.c24.base.delegates.header.ContentHeaderData
import de.talrato.c24.base.delegates.empty.EmptyStateTileDelegateData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.tileInfo.InfoTileData
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.insights.delegates.BudgetRowDelegateData
import de.talrato.c24.insights.pages.budgets.overview.data.BudgetStatus
import de.talrato.c24.insights.pages.budgets.overview.viewmodel.BudgetOverviewState

/**
 * Builds the list of delegates for the budget overview screen.
 *
 * Handles loading, error, empty-state, and populated-state rendering.
 */
class BudgetOverviewDataManager(
    private val textProvider: PluralStringResources,
) : ErrorTileFactory(textProvider) {

    /**
     * Returns a new list on every call, so callers can replace their adapter content wholesale.
     */
    fun buildOverview(state: BudgetOverviewState): ArrayList<Any> {
        val list = arrayListOf<Any>()
        val networkState = state.networkState

        list += ContentHeaderData(
            title = textProvider.getString(R.string.budget_overview_header),
            showEndIcon = false,
            hasLinkButton = false,
            linkButtonText = null,
        )

        // Branch order matters: an error with no cache wins over the skeleton, and the skeleton
        // wins over the empty state. When budgets exist but no cache is available and no skeleton
        // is requested, no branch matches and only the header is returned.
        when {
            networkState.isError() && !state.isCacheAvailable -> {
                addLoadingErrorItems(list, LoadingState.Error)
            }

            state.showSkeleton -> {
                list.addAll(listOf(
                    SkeletonItem(1),
                    SkeletonItem(1),
                    SkeletonItem(1),
                    SkeletonItem(1),
                    SkeletonItem(1),
                ))
            }

            state.budgets.isEmpty() -> {
                list += EmptyStateTileDelegateData(
                    null,
                    infoText = textProvider.getString(R.string.budget_overview_empty_state),
                    showIcon = true,
                    cornerType = CornerType.TopBottom,
                )
            }

            state.budgets.isNotEmpty() && state.isCacheAvailable -> {
                // With cached budgets, a network error does not hide the data; the error tile goes
                // above the rows with zero spacing values.
                if (networkState.isError()) addLoadingErrorItemsWithSpacing(list, LoadingState.Error, 0, 0)
                // The index is ignored; each budget keeps its order from the state list.
                state.budgets.forEachIndexed { _, entity ->
                    list += BudgetRowDelegateData(
                        budgetId = entity.id.toString(),
                        name = entity.name,
                        balance = entity.amountRemaining.toDoubleOrNull() ?: 0.0,
                        limit = entity.limit.toDouble(),
                        iconCode = entity.iconCode,
                        isClickable = state.isBudgetDetailActive,
                        isBlurEnabled = state.isDiscreetModeEnabled,
                    )
                    // A budget whose id is in the invalid set gets 8 units of space and an
                    // error-coloured info tile directly below its row.
                    if (state.invalidBudgets.contains(entity.id)) {
                        list += SpaceDelegateData(8)
                        list += InfoTileData(
                            id = entity.id.toString(),
                            type = BudgetStatus.InvalidBudget,
                            detailText = textProvider.getString(R.string.budget_overview_invalid_budget),
                            linkText = textProvider.getString(R.string.budget_overview_invalid_budget_link_text),
                            showArrowUp = true,
                            barColor = R.color.colorError,
                            cardViewBackgroundColor = R.color.errorSecondary,
                            titleColorInt = R.color.colorError,
                        )
                    }
                    // Each budget block ends with 16 units of space, including the last one.
                    list += SpaceDelegateData(16)
                }
            }
        }

        return list
    }
}
