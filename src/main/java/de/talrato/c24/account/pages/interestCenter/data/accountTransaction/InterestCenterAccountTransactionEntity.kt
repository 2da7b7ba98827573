/*
 * Holds one interest-center transaction as built by
 * InterestCenterAccountTransactionDto.toEntities. It implements TransactionFields and adds the
 * account number, the allowTransfer flag, the category, and the year and month passed to
 * toEntities.
 */
package de.talrato.c24.account.pages.interestCenter.data.accountTransaction

import de.talrato.c24.base.data.transaction.TransactionFields
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import java.util.Date

data class InterestCenterAccountTransactionEntity(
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
    val year: String,
    val month: String
) : TransactionFields() {

    /**
     * transferAllowed is true for every entity, whatever allowTransfer value was copied from the
     * DTO.
     */
    override val transferAllowed: Boolean = true
}
