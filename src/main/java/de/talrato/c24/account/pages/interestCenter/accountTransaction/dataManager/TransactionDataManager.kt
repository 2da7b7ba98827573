/*
 * Turns stored transactions and loading states into list items for the transaction screen and
 * appends them to a list the caller owns. Transactions become TransactionData rows with category
 * subtitles and corner types applied to the batch. Error items come from the inherited
 * ErrorTileFactory helpers: they are built into a scratch list, then filtered to DiffItem before
 * appending.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.dataManager

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.delegates.ErrorTileFactory
import de.talrato.c24.base.delegates.transactions.TransactionData
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.util.PluralStringResources

class TransactionDataManager(
    val textProvider: PluralStringResources
) : ErrorTileFactory(textProvider) {

    fun addTransactions(
        items: ArrayList<TransactionData>,
        transactions: List<TransactionWithCategory>,
        isPrivacyEnabled: Boolean
    ) {
        // Rows are gathered in their own list so applyCornerTypes sees only this batch, not items
        // already in the caller's list.
        val transactionItems = ArrayList<TransactionData>()
        for (transaction in transactions) {
            // The purpose text is the transaction's note, resolved with textProvider.
            val purpose = transaction.getNote(textProvider)
            transactionItems.add(
                TransactionData(
                    transaction = transaction,
                    showCategoryInSubtitle = true,
                    discreetModeEnabled = isPrivacyEnabled,
                    purpose = purpose
                )
            )
        }
        // Corner types are applied after all rows exist, because they depend on each row's place
        // in the batch.
        transactionItems.applyCornerTypes()

        // Rows are appended after any existing content, and items is never cleared here.
        items.addAll(transactionItems)
    }

    /**
     * The adapter-list form the transaction screen calls: the stored rows in [initData] become
     * transaction items appended to [screenData].
     */
    fun addTransactions(
        screenData: MutableList<DiffItem>,
        initData: List<Any>,
        isPlannedVisible: Boolean
    ) {
        val items = ArrayList<TransactionData>()
        // Elements that are not TransactionWithCategory are dropped; for example, an initData of
        // two transactions and one other object yields two rows.
        addTransactions(items, initData.filterIsInstance<TransactionWithCategory>(), isPlannedVisible)
        // This compiles because TransactionData is a DiffItem.
        screenData.addAll(items)
    }

    /**
     * Appends the same items as addLoadingErrorItems to [screenData].
     */
    fun addErrorState(loadingState: LoadingState, screenData: MutableList<DiffItem>) {
        val items = ArrayList<Any>()
        addLoadingErrorItems(items, loadingState)
        // Anything the factory adds that is not a DiffItem is discarded, since screenData holds
        // only DiffItem.
        screenData.addAll(items.filterIsInstance<DiffItem>())
    }

    /**
     * Appends the same items as addLoadingErrorItemsWithSpacing to [screenData].
     */
    fun addErrorStateWithSpacing(
        loadingState: LoadingState,
        screenData: MutableList<DiffItem>,
        spaceTop: Int,
        spaceBottom: Int
    ) {
        val items = ArrayList<Any>()
        // spaceTop and spaceBottom are forwarded unchanged to the inherited factory.
        addLoadingErrorItemsWithSpacing(items, loadingState, spaceTop, spaceBottom)
        screenData.addAll(items.filterIsInstance<DiffItem>())
    }
}
