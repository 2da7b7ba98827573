package de.talrato.c24.account.pages.account.detail.viewmodel

import android.app.Application
import androidx.paging.PagingData
import de.talrato.c24.base.data.transaction.AccountDetailTransactionEntity
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.usecases.transaction.ObserveAccountTransactionsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored transactions of one account as paging data for the account detail list; every new
 * list from the database becomes a new PagingData. Booked and pending transactions are not split
 * here (pending = false).
 */
operator fun ObserveAccountTransactionsUseCase.invoke(
    accountNumber: String,
    app: Application
): Flow<PagingData<Any>> =
    observeTransactionsForAccount(accountNumber = accountNumber, pending = false)
        .map { transactions ->
            PagingData.from<Any>(transactions.withCategories())
        }

/**
 * The rows as TransactionWithCategory: TransactionDao2's account query reads them in that form already (with the
 * category's names); a plain entity is mapped.
 */
internal fun List<AccountDetailTransactionEntity>.withCategories() = (this as List<Any>).map { row ->
    row as? TransactionWithCategory ?: (row as AccountDetailTransactionEntity).toTransactionWithCategory()
}

/**
 * The same fields as TransactionEntity.toTransactionWithCategory; no category names are known here,
 * so only categoryId is carried over.
 */
internal fun AccountDetailTransactionEntity.toTransactionWithCategory() = TransactionWithCategory(
    id = id,
    key = key,
    instructedId = instructedId,
    type = type,
    subtype = subtype,
    amount = amount,
    bookingDate = bookingDate,
    bookingDateFormat = bookingDateFormat,
    sortDate = sortDate,
    accountName = accountName,
    accountNumber = accountNumber,
    counterpart = counterpart,
    internalTransactionType = internalTransactionType,
    allowTransfer = allowTransfer,
    icon = icon,
    categoryId = categoryId,
)
