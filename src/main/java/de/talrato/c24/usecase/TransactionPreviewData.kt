/*
 * Immutable preview of one transaction. Only id, amount and bookingDate are required, and the
 * other fields may be null.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.enums.SingleTransactionType
import java.util.Date

data class TransactionPreviewData(
    val id: String,
    val categoryId: String?,
    val amount: String,
    val icon: Map<String, String>?,
    val type: SingleTransactionType?,
    val bookingDate: Date,
    val counterpart: String?,
    val accountName: String?
)
