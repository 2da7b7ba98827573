package de.talrato.c24.pages.banking.allTransactions.viewmodel

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.payment.search.data.DatePreset
import de.talrato.c24.payment.search.data.FilterState
import java.util.Date

/*
 * The state mapper's names for fields that the account, pocket and transaction classes carry
 * under other names.
 */

/** Whether the balance covers the upcoming planned transactions; null when unknown. */
internal val BankAccount.hasSufficientBalance: Boolean?
    get() = upcomingSufficientAccountBalance

internal val BankAccount.isJointAccount: Boolean
    get() = isJoint

internal val PocketEntity.hasSufficientBalance: Boolean?
    get() = upcomingSufficientAccountBalance

/** The booking day a transaction is listed under. */
internal val TransactionWithCategory.date: Date
    get() = bookingDate

/** The date preset picked in the filter sheet. */
internal val FilterState.selectedDatePreset: DatePreset?
    get() = selectedDateFilter
