/*
 * Holds one transaction row from a pocket's detail list. It fills the shared TransactionFields
 * contract through its constructor properties and adds its own account number, transfer flag,
 * category id and source.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.data.contact.data.TransactionSource
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import java.util.Date

/**
 * When callers leave them out, instructedId defaults to an empty string, categoryId to null and
 * source to Remote.
 */
data class PocketDetailTransactionEntity(
    override val id: String,
    override val key: String,
    override val instructedId: String = "",
    override val type: SingleTransactionType?,
    override val subtype: SingleTransactionSubType?,
    val accountNumber: String,
    override val accountName: String?,
    override val counterpart: String?,
    override val amount: String,
    override val bookingDate: Date,
    override val bookingDateFormat: Date?,
    override val sortDate: Date,
    val allowTransfer: Boolean?,
    override val internalTransactionType: TransactionType,
    override val icon: Map<String, String>?,
    val categoryId: String? = null,
    val source: TransactionSource = TransactionSource.Remote
) : TransactionFields() {
    /**
     * Returns whatever internalTransactionType was passed in, so these two members always report
     * the same value.
     */
    override val transactionType: TransactionType
        get() = internalTransactionType

    // Always set for pocket detail entries; not part of equals/hashCode/toString.
    override val isPocketDetail: Boolean = true
}
