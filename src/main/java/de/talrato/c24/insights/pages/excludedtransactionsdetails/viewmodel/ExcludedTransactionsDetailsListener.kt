package de.talrato.c24.insights.pages.excludedtransactionsdetails.viewmodel

import de.talrato.c24.base.data.transaction.TransactionWithCategory

/**
 * The actions of the excluded transactions screen: back, and a tap on one transaction.
 */
interface ExcludedTransactionsDetailsListener {
    fun onBackPressed()

    fun onTransactionClicked(transaction: TransactionWithCategory)
}
