/*
 * Wraps one transaction's display data as an entry of a month's list.
 */
package de.talrato.c24.account.pages.cashback.month.viewModel

import de.talrato.c24.base.data.transaction.pager.TransactionComposableData

data class Transaction(
    val data: TransactionComposableData
) : MonthListItem()
