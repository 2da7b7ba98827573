/*
 * Turns a BudgetDetailState into the flat, ordered list of row items, where list order is display
 * order. buildItems always starts with the content header. The budget row, the transactions header
 * and one tile per category appear only when the budget has an id, icon, name and limit. For each
 * expanded category, generateCategoryBlock adds up to CATEGORY_PER_PAGE_COUNT transactions grouped
 * under month headers, plus at most one footer chosen from the error, loading, empty and show-more
 * cases.
 */
package de.talrato.c24.insights.pages.budgets.detail.datamanager

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatFullMonth
import de.talrato.c24.account.pages.savingsRules.selection.screen.sortedEntities
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.delegates.empty.EmptyStateTileDelegateData
import de.talrato.c24.base.delegates.expandabletile.ExpandableTileDelegateData
import de.talrato.c24.base.delegates.header.ContentHeaderData
import de.talrato.c24.base.delegates.network.CardNetworkData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.transactions.TransactionData
import de.talrato.c24.base.delegates.transactions.TransactionHeaderData
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.insights.delegates.BudgetRowDelegateData
import de.talrato.c24.insights.pages.budgets.detail.data.BudgetDetailItemType
import de.talrato.c24.insights.pages.budgets.detail.delegates.TileTextButtonData
import de.talrato.c24.insights.pages.budgets.detail.viewmodel.BudgetDetailState

class BudgetDetailItemsBuilder(
    val textProvider: PluralStringResources
) {
    fun buildItems(
        state: BudgetDetailState
    ): ArrayList<Any> {
        val items = ArrayList<Any>()

        /* content title begin */
        items.add(
            ContentHeaderData(
                title = textProvider.getFormattedString(
                    R.string.budget_detail_content_title,
                    state.budgetTitle
                ),
                linkButtonText = textProvider.getString(R.string.budget_detail_edit_section_title),
                action = BudgetDetailItemType.Edit,
                hasLinkButton = state.isBudgetEditFCEnabled,
                isDynamicTitle = true
            )
        )
        /* content title end */

        /* budget row begin*/
        val budget = state.budget
        // All four fields are required; if any is null, or state.budget itself is null, the list
        // ends right after the content header.
        val budgetId = budget?.id
        val budgetIcon = budget?.iconCode
        val budgetTitle = budget?.name
        val budgetLimit = budget?.limit
        if (budgetId != null && budgetIcon != null && budgetTitle != null && budgetLimit != null) {
            items.add(
                BudgetRowDelegateData(
                    budgetId = budgetId.toInt().toString(),
                    name = budgetTitle,
                    balance = state.budgetBalance,
                    limit = budgetLimit.toDouble(),
                    iconCode = budgetIcon,
                    isClickable = false,
                    isBlurEnabled = state.isDiscreetModeEnabled
                )
            )
            /* budget row end*/

            /* category list begin */
            items.add(SpaceDelegateData(space = 16))
            items.add(
                ContentHeaderData(
                    title = textProvider.getString(R.string.contract_recognition_contracts_details_action_transactions),
                    action = BudgetDetailItemType.CategoryHeader
                )
            )

            // Counts map entries, so the tile of the first entry gets marginTop d0 and every later
            // tile d2.
            var listIndex = 0
            state.categoriesTransactionMap.entries.forEach { (category, transactions) ->
                val categoryId = category.entity.categoryId
                val isExpanded = state.expandedCategories.contains(categoryId)

                val categoryListItems = ArrayList<Any>()

                category.entity.run {
                    // The subcategory name takes priority over the main category. A category with
                    // neither name, or with no id, adds no tile, but return@run leaves only this
                    // block, so the loop still adds the empty sub-list and advances listIndex.
                    val categoryTitle = subCategory ?: mainCategory
                    if (categoryId == null || categoryTitle == null) return@run
                    val categoryBalance = category.balance.formatCurrency()
                    // The tile's title is the formatted category balance and its subTitle the
                    // category name.
                    categoryListItems += ExpandableTileDelegateData(
                        id = categoryId,
                        title = categoryBalance,
                        subTitle = categoryTitle,
                        marginTop = if (listIndex == 0) R.dimen.d0 else R.dimen.d2,
                        isExpanded = isExpanded,
                        isBlurEnabled = state.isDiscreetModeEnabled
                    )
                    // Collapsed tiles stop here, so loading, error and transaction rows exist only
                    // for ids in expandedCategories.
                    if (!isExpanded) return@run

                    val isLoading = state.loadingCategories.contains(categoryId)
                    val isError = state.errorCategories.contains(categoryId)
                    categoryListItems.addAll(generateCategoryBlock(
                        categoryId = categoryId,
                        transactions = transactions,
                        isError = isError,
                        isLoading = isLoading,
                        discreetMode = state.isDiscreetModeEnabled
                    ))
                }

                // applyCornerTypes sees only this category's tile and block, never the whole list,
                // so neighbouring categories do not affect each other's corners.
                categoryListItems.applyCornerTypes()

                items.addAll(categoryListItems)
                listIndex += 1
            }
            /* category list end */
        }
        return items
    }

    /**
     * Builds the rows under one expanded tile: month headers and transactions first, then at most
     * one footer item.
     */
    private fun generateCategoryBlock(
        categoryId: String,
        transactions: List<TransactionWithCategory>,
        isLoading: Boolean,
        isError: Boolean,
        discreetMode: Boolean,
    ) = ArrayList<Any>().apply {
        // Example: 13 transactions gives hasMoreTransactions true, 10 rows and a show-more button;
        // exactly 10 gives false, 10 rows and no button.
        val hasMoreTransactions = transactions.size > CATEGORY_PER_PAGE_COUNT
        // Only the first page is shown, and it is taken from sortedEntities, so the order there
        // decides which transactions appear.
        val shownTransactions = transactions.sortedEntities.subList(
            0,
            if (hasMoreTransactions) CATEGORY_PER_PAGE_COUNT else transactions.size
        )
        // A month header comes before index 0 and before each transaction whose full-month text
        // differs from the previous one. index <= 0 short-circuits, so shownTransactions[index -
        // 1] is never read at 0. Example: two March rows followed by an April row gives headers
        // before rows 0 and 2.
        shownTransactions.forEachIndexed { index, transaction ->
            if (index <= 0 || transaction.sortDate.formatFullMonth() != shownTransactions[index - 1].sortDate.formatFullMonth()) {
                val date = transaction.sortDate
                // Only the first header of the block omits its divider.
                val showDivider = when (index) {
                    0 -> false
                    else -> true
                }
                add(
                    TransactionHeaderData(
                        date = date,
                        showDivider = showDivider,
                        cardBackgroundColor = R.color.gray90
                    )
                )
            }

            val purpose = transaction.getNote(textProvider)
            add(
                TransactionData(
                    transaction = transaction,
                    showAccountNameInSubtitle = true,
                    showCategoryInSubtitle = false,
                    discreetModeEnabled = discreetMode,
                    purpose = purpose,
                    cardBackgroundColor = R.color.gray90
                )
            )
        }

        // generate button or network state block
        if (isError) {
            // Footer precedence is error, then loading, then empty, then show-more. Only the first
            // true case adds an item, and with no case true the block ends after the transactions.
            add(
                CardNetworkData(
                    id = categoryId,
                    isLoading = false,
                    isError = true
                )
            )
        } else if (isLoading) {
            add(
                CardNetworkData(
                    id = categoryId,
                    isLoading = true,
                    isError = false
                )
            )
        } else if (isEmpty()) {
            // isEmpty() checks the block under construction, so the empty tile appears only when
            // no transaction or header was added.
            val infoText = textProvider.getString(R.string.budget_transactions_empty_state)
            add(
                EmptyStateTileDelegateData(
                    infoText = infoText,
                    showIcon = true,
                    cardBackgroundColor = R.color.gray90,
                    marginBottom = R.dimen.d0,
                    cornerType = CornerType.Bottom
                )
            )
        } else if (hasMoreTransactions) {
            // Reached only with more than CATEGORY_PER_PAGE_COUNT transactions and neither error
            // nor loading.
            val buttonText = textProvider.getString(R.string.budget_transactions_show_more_btn)
            add(
                TileTextButtonData(
                    id = categoryId, // unique identifier of an expandable tile
                    title = buttonText
                )
            )
        }
    }

    private companion object {
        const val CATEGORY_PER_PAGE_COUNT = 10
    }
}
