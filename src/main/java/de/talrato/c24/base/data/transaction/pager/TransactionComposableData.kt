/*
 * Display values for one transaction row. sortedDate defaults to bookingDate and decides where
 * date separators go; the other defaults give a plain row with no edit button.
 */
package de.talrato.c24.base.data.transaction.pager

import de.talrato.c24.base.data.transaction.TransactionType

data class TransactionComposableData(
    val amountText: String,
    val icon: String?,
    val title: String?,
    val subTitle: String?,
    val identifier: String,
    val bookingDate: String,
    val sortedDate: String = bookingDate,
    val transactionType: TransactionType = TransactionType.Transaction,
    val showCategoryEditButton: Boolean = false,
    val isUnseen: Boolean = false,
)
