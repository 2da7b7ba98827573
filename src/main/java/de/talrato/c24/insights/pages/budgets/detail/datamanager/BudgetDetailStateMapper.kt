/*
 * Maps a BudgetHistoryDetailState to chip-bar items: one placeholder while loading, one small
 * error tile on error, and otherwise a FilterChipDelegateData per chip in reversed chipList order.
 * Each December chip except the one for chipList.first() is followed by a year label, and
 * lastItemWasDecember passes that fact on so the next chip's start padding drops to d0.
 */
package de.talrato.c24.insights.pages.budgets.detail.datamanager

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.getMonthNumber
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.delegates.TextDelegateData
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegateData
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.delegates.EmptyItemDiff
import de.talrato.c24.insights.delegates.FilterChipDelegateData
import de.talrato.c24.insights.pages.budgets.detail.viewmodel.BudgetHistoryDetailState

class BudgetDetailStateMapper(
    val textProvider: PluralStringResources
) {
    /**
     * As a member, this value survives between calls. Each non-empty pass still ends with it
     * false, because the last chip processed is chipList.first(), which never gets a year label.
     * Loading and error passes leave it unchanged.
     */
    private var lastItemWasDecember = false

    fun buildStateItems(state: BudgetHistoryDetailState): ArrayList<Any> {
        val items = ArrayList<Any>()
        when (state.networkState) {
            NetworkState.IsLoading -> {
                items.add(EmptyItemDiff())
            }

            NetworkState.Error -> {
                items.add(
                    ErrorTileSmallDelegateData(
                        title = textProvider.getString(R.string.error_tile_title),
                        detailText = textProvider.getString(R.string.error_tile_detail),
                        type = DashboardPageSource.BUDGET_DETAIL
                    )
                )
            }

            else -> {
                val chipList = state.chipList
                if (chipList.isNotEmpty()) {
                    // reversed() flips the order, so index 0 is chipList.last() and index
                    // chipList.lastIndex is chipList.first().
                    chipList.reversed().mapIndexed { index, chipsData ->
                        val monthKey = chipsData.id

                        // Example with three chips and no December: start paddings d2, d1, d1 and
                        // end paddings d0, d0, d2, so outer spacing appears only at the two ends.
                        val paddingStart = when {
                            lastItemWasDecember -> R.dimen.d0
                            index == 0 -> R.dimen.d2
                            else -> R.dimen.d1
                        }
                        val paddingEnd = when {
                            index == chipList.lastIndex -> R.dimen.d2
                            else -> R.dimen.d0
                        }
                        items.add(
                            FilterChipDelegateData(
                                id = monthKey,
                                label = chipsData.monthName,
                                isSelected = chipsData.isSelected,
                                paddingStart = paddingStart,
                                paddingEnd = paddingEnd
                            )
                        )

                        lastItemWasDecember = false

                        val currentMonthDate = chipsData.startDate.parseDateLenient()
                        // A date that fails to parse gives null, so isDecember is false and no
                        // label is built; the toInt below therefore only sees a formatted year.
                        val isDecember = currentMonthDate?.getMonthNumber() == 12

                        // a December chip is followed by a label with the next year
                        if (isDecember && !(chipList.first().id == chipsData.id)) {
                            lastItemWasDecember = true
                            // The label shows the year after the December chip's date; for
                            // example, a start date in December 2023 gives 2024.
                            items.add(
                                TextDelegateData(
                                    text = (chipsData.startDate.parseDateLenient()
                                        ?.let { formatGermanDate("yyyy", it) }.toString()
                                        .toInt() + 1).toString(),
                                    textSize = 15f,
                                    textColor = R.color.fontSecondary,
                                    marginTopDp = 6,
                                    widthConstraint = WRAP_CONTENT
                                )
                            )
                        }
                    }
                }
            }
        }
        return items
    }
}
