package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailEntity

/**
 * The stored details of a transaction in the shape the single-transaction screen builds its rows
 * from. The counterpart doubles as the recipient; stored details carry no next execution.
 */
internal fun TransactionDetailEntity.toTransactionDetailData(): TransactionDetailData =
    TransactionDetailData(
        transactionAmount = amount,
        transactionDate = bookingDate.time,
        nextExecution = null,
        recipient = counterpart,
        transactionCounterpart = counterpart,
        iconKey = iconKey,
        categoryId = categoryId,
        data = data,
        type = type,
        subtype = subtype,
        allowTransfer = allowTransfer,
        returnStatus = returnStatus,
        accountName = accountName,
        accountNumber = accountNumber,
        points = points,
        initiatorId = initiatorId,
        initiatorName = initiatorName,
        cashflowExcluded = cashflowExcluded,
        linkedSavingsTransaction = linkedSavingsTransaction,
        savingRuleId = savingRuleId,
        digitalChargebackOption = digitalChargebackOption,
        source = source,
    )
