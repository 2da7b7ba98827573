package de.talrato.c24.account.pages.interestCenter.data.accountTransaction

import de.talrato.c24.base.data.transaction.TransactionWithCategory

/**
 * The name the interest center repository uses for the rows observeTransactions emits: a stored
 * transaction joined with its category.
 */
typealias AccountTransactionEntity = TransactionWithCategory
