/*
 * Turns a FinancialCategoryTransactionsState into the flat list of DiffItems for the category
 * transactions page. buildItems appends items in a fixed order. First comes an optional page error
 * tile. Next is a top-info section with the cash-flow sum and average. Last is a transactions
 * section with a title, a header tile and either an empty-state row or day-grouped transaction
 * rows. Each section goes through the inherited buildItemList with its presence flag,
 * state.averageState passed twice, and its own skeleton and error tiles. Pixel heights come from
 * displayProvider and texts from textProvider.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isSameDay
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.listEmpty.ListEmptyData
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegateData
import de.talrato.c24.base.delegates.tileHeader.HeaderTileData
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonType
import de.talrato.c24.base.delegates.tileTitle.TileTitleData
import de.talrato.c24.base.delegates.transactions.TransactionData
import de.talrato.c24.base.delegates.transactions.TransactionHeaderData
import de.talrato.c24.base.enums.CategoryType
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.util.LocaleDefaults
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ScreenMetrics
import de.talrato.c24.base.util.datamanager.ItemListBuilder
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.insights.delegates.TopInfoData
import de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel.FinancialCategoryTransactionsState

class FinancialCategoryStateMapper(
    private val textProvider: PluralStringResources,
    private val displayProvider: ScreenMetrics
) : ItemListBuilder() {

    fun buildItems(state: FinancialCategoryTransactionsState): ArrayList<DiffItem> {
        val items = ArrayList<DiffItem>()
        // A page-level network error puts a full-height error tile in front of both sections.
        if (state.pageNetworkState.isError()) {
            items.add(
                ErrorTileSmallDelegateData(
                    isTileReplacement = true,
                    tileHeight = displayProvider.getDimensionPixels(R.dimen.page_error_tile_height),
                    type = DashboardPageSource.DASHBOARD_PAGE
                )
            )
        }

        val averageBalance = state.averageBalance
        // Presence is a reference null check on averageBalance, and it decides between content and
        // the other states for the top-info section.
        val isAverageBalancePresent = averageBalance !== null
        // showAverageLayout is true only when no id in categoryIdList is a CategoryType id; a null
        // list counts as empty, so the average layout shows. For example, a list holding one
        // CategoryType id gives a non-empty intersection and hides it.
        items.buildItemList(
            isAverageBalancePresent,
            state.averageState,
            state.averageState,
            sectionData = setOf(
                TopInfoData(
                    balanceAmount = state.cashFlowSum,
                    timeSpanTitle = state.timeSpanTitle,
                    averageAmount = averageBalance,
                    averageState = state.averageState,
                    showAverageLayout = CategoryType.values().map { it.categoryId }.toSet()
                        .intersect(state.categoryIdList?.toSet() ?: emptySet()).isEmpty(),
                    discreetModeEnabled = state.discreetModeEnabled
                )
            ),
            loadingItem = SkeletonItem(amount = 2, skeletonType = SkeletonType.AMOUNT_TILE),
            pageErrorTile = ErrorTileSmallDelegateData(
                isTileReplacement = true,
                tileHeight = displayProvider.getDimensionPixels(R.dimen.sub_category_top_info_tile_height),
                type = DashboardPageSource.TRANSACTION_TOP_INFO
            ),
            sectionErrorTile = ErrorTileSmallDelegateData(
                type = DashboardPageSource.TRANSACTION_TOP_INFO
            )
        )

        // This flag is false for an empty list even though transactionItems will still receive an
        // empty-state row below.
        val isTransactionsPresent = state.transactions.isNotEmpty()
        val categoryName = state.categoryName
        // Categories listed in the breakpoints use the plural texts
        val isPlural = state.categoryIdList?.any { it in LocaleDefaults.breakpoints.value } ?: false

        // A null categoryIdList makes isPlural false, so the singular header and empty texts are
        // used.
        val titleText = if (isPlural) {
            textProvider.getFormattedString(R.string.vertical_transactions_plural_header, categoryName)
        } else {
            textProvider.getFormattedString(R.string.vertical_transactions_header, categoryName)
        }

        val transactionItems = ArrayList<DiffItem>()
        // An empty list gives exactly one ListEmptyData row carrying the category-specific footer
        // text.
        if (state.transactions.isEmpty()) {
            val footerText = if (isPlural) {
                textProvider.getFormattedString(R.string.vertical_transactions_plural_empty, categoryName)
            } else {
                textProvider.getFormattedString(R.string.vertical_transactions_empty, categoryName)
            }

            transactionItems.add(
                ListEmptyData(
                    footerText
                )
            )
        } else {
            // Day grouping below only compares each entry with the one before it, so it relies on
            // sortEntities placing entries of the same day next to each other.
            val sortedTransactions = AccountScreenUtils.sortEntities(state.transactions)
            // Corners and dividers make the rows one rounded card. Take three transactions on two
            // days: they become Header(Top, no divider), Tx, Tx, Header(divider), Tx(Bottom).
            sortedTransactions.forEachIndexed { index, data ->
                // A date header starts every new day
                if (index == 0 || !data.sortDate.isSameDay(sortedTransactions[index - 1].sortDate)) {
                    TransactionHeaderData(
                        date = data.sortDate,
                        showDivider = index != 0,
                        cornerType = if (index == 0) CornerType.Top else CornerType.None
                    ).let(transactionItems::add)
                }

                TransactionData(
                    transaction = data,
                    showAccountNameInSubtitle = true,
                    discreetModeEnabled = state.discreetModeEnabled,
                    purpose = data.getNote(textProvider),
                    cornerType = if (index == sortedTransactions.lastIndex) CornerType.Bottom else CornerType.None
                ).let(transactionItems::add)
            }
        }

        // toSet keeps insertion order but drops any item equal to an earlier one. The section
        // shows eight skeleton rows while loading.
        items.buildItemList(
            isTransactionsPresent,
            state.averageState,
            state.averageState,
            TileTitleData(
                title = titleText
            ),
            HeaderTileData(true),
            sectionData = transactionItems.toSet(),
            loadingItem = SkeletonItem(amount = 8),
            pageErrorTile = ErrorTileSmallDelegateData(
                isTileReplacement = true,
                tileHeight = displayProvider.getDimensionPixels(R.dimen.sub_category_transactions_height),
                type = DashboardPageSource.TRANSACTIONS
            ),
            sectionErrorTile = ErrorTileSmallDelegateData(
                type = DashboardPageSource.TRANSACTIONS
            )
        )
        return items
    }
}
