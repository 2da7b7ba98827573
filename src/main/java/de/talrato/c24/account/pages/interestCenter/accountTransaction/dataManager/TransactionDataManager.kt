package de.talrato.c24.account.pages.interestCenter.accountTransaction.dataManager

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.delegates.ErrorTileFactory
import de.talrato.c24.base.delegates.transactions.TransactionData
import de.talrato.c24.base.util.PluralStringResources

class TransactionDataManager(
    private val textProvider: PluralStringResources
) : ErrorTileFactory(textProvider) {

    /**
     * Appends to items in place; entries already there are kept, and an empty transaction list
     * adds nothing.
     */
    fun addTransactions(
        items: ArrayList<TransactionData>,
        transactions: List<TransactionWithCategory>,
        isPrivacyEnabled: Boolean
    ) {
        val transactionItems = ArrayList<TransactionData>()
        for (transaction in transactions) {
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
        // Corner types are applied only to the new batch, before appending, so items already in
        // the list are not passed to it.
        transactionItems.applyCornerTypes()

        items.addAll(transactionItems)
    }
}
