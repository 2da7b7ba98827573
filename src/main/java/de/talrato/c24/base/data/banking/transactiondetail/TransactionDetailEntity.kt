/*
 * Immutable data class holding a transaction's full detail: its SingleTransactionItem rows, type
 * and subtype, account, amount, booking and sort dates, plus optional initiator and savings
 * information. It has no behaviour beyond the equals, hashCode, copy and component functions that
 * Kotlin generates.
 */
package de.talrato.c24.base.data.banking.transactiondetail

import de.talrato.c24.base.data.contact.data.TransactionSource
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.enums.ReturnStatus
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import java.util.Date

/**
 * Only instructedId (an empty string), source (Remote) and the trailing optional fields have
 * defaults. Every other property must be passed, including the nullable ones.
 */
data class TransactionDetailEntity(
    val id: String,
    val instructedId: String = "",
    val data: List<SingleTransactionItem>,
    val allowTransfer: Boolean,
    val returnStatus: ReturnStatus,
    val key: String,
    val type: SingleTransactionType?,
    val subtype: SingleTransactionSubType?,
    val accountNumber: String,
    val accountName: String?,
    val counterpart: String?,
    val amount: String,
    val bookingDate: Date,
    val sortDate: Date,
    val internalTransactionType: TransactionType,
    val iconKey: Map<String, String>?,
    val categoryId: String?,
    val points: Int?,
    val initiatorId: Int? = null,
    val initiatorName: String? = null,
    val cashflowExcluded: Boolean? = null,
    val linkedSavingsTransaction: String? = null,
    val savingRuleId: String? = null,
    val digitalChargebackOption: Boolean? = null,
    val source: TransactionSource = TransactionSource.Remote
)
