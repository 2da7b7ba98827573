package de.talrato.c24.account.pages.savingsRules.selection.screen

import android.app.Application
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import de.talrato.c24.account.pages.account.detail.viewmodel.withCategories
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.relativeDayLabel
import de.talrato.c24.base.data.transaction.AccountDetailTransactionEntity
import de.talrato.c24.base.data.transaction.pager.DateSeparator
import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.base.data.transaction.pager.TransactionItem
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored transactions of one account as list rows: every new list from the database becomes one
 * PagingData of transaction rows with a day header before each new booking day (the rows
 * TransactionPageFlow builds from paged entities). The two flags decide whether a row offers the
 * category change: the first for plain transactions, the second for every other type (authorization
 * holds). No note is passed, so a row shows its category rather than the account name.
 */
fun createTransactionPager(
    accountTransactions: Flow<List<AccountDetailTransactionEntity>>,
    textProvider: PluralStringResources,
    app: Application,
    categoryChangeTransactionsEnabled: Boolean,
    categoryChangeAuthHoldEnabled: Boolean,
): Flow<PagingData<PagingItem>> =
    accountTransactions.map { entities ->
        val rows = entities.withCategories().map { transaction ->
            TransactionItem(
                data = transaction.buildPagerItem(
                    textProvider = textProvider,
                    context = app,
                    isSpendingsCategory = categoryChangeTransactionsEnabled,
                    isGlobalBalancePositive = categoryChangeAuthHoldEnabled,
                    note = null,
                ),
                transaction = transaction,
            )
        }
        PagingData.from(rows).insertSeparators<TransactionItem, PagingItem>(TerminalSeparatorType.SOURCE_COMPLETE) { before, after ->
            // A header starts each run of equal sortedDate values, including the very first row.
            if (after != null && after.data.sortedDate != before?.data?.sortedDate) {
                DateSeparator(
                    after.data.sortedDate.parseDateWithPattern("dd.MM.yyyy")?.relativeDayLabel(textProvider).toString()
                )
            } else {
                null
            }
        }
    }
