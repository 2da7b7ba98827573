package de.talrato.c24.account.pages.account.detail.viewmodel

import de.talrato.c24.base.data.transaction.AccountDetailTransactionEntity
import de.talrato.c24.base.data.transaction.TransactionWithCategory

/**
 * The rows as TransactionWithCategory: TransactionDao2's account query reads them in that form already (with the
 * category's names); a plain entity is mapped.
 */
internal fun List<AccountDetailTransactionEntity>.withCategories() = (this as List<Any>).map { row ->
    row as? TransactionWithCategory ?: (row as AccountDetailTransactionEntity).toTransactionWithCategory()
}

/**
 * The same fields as TransactionEntity.toTransactionWithCategory; no category names are known here,
 * so only categoryId is carried over. A row that the DAO read with its category's names stays as it is.
 */
internal fun AccountDetailTransactionEntity.toTransactionWithCategory() = this as? TransactionWithCategory ?: TransactionWithCategory(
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
