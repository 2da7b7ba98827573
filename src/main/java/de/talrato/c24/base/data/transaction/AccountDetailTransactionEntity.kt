/*
 * Holds one transaction row for an account detail view. It fills the TransactionFields contract
 * and adds an account number, a transfer flag, an optional category and initiator, and a source,
 * which defaults to Remote.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.data.contact.data.TransactionSource
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import java.util.Date

data class AccountDetailTransactionEntity(
  override val id: String,
  override val key: String,
  override val instructedId: String = "",
  override val type: SingleTransactionType?,
  override val subtype: SingleTransactionSubType?,
  @JvmField val accountNumber: String,
  override val accountName: String?,
  override val counterpart: String?,
  override val amount: String,
  override val bookingDate: Date,
  override val bookingDateFormat: Date?,
  override val sortDate: Date,
  @JvmField val allowTransfer: Boolean?,
  override val internalTransactionType: TransactionType,
  override val icon: Map<String, String>?,
  @JvmField val categoryId: String? = null,
  @JvmField val initiatorId: Int? = null,
  @JvmField val initiatorName: String? = null,
  @JvmField val source: TransactionSource = TransactionSource.Remote
) : TransactionFields() {
  /**
   * This is fixed to true for every instance, and because it is declared in the body, data-class
   * equals, hashCode, toString and copy ignore it.
   */
  override val isEnabled: Boolean? = true
}
