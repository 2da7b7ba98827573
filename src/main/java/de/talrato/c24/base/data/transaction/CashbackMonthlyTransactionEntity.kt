/*
 * Holds one transaction listed under a monthly cashback entry. It carries a month id and optional
 * points next to the shared TransactionFields data.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import java.util.Date

data class CashbackMonthlyTransactionEntity(
  val monthId: String,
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
  val points: Int? = null,
  val categoryId: String? = null
) : TransactionFields() {
  /**
   * This is always true, and because it is a body property, equals, hashCode and copy neither
   * compare it nor take it as a parameter.
   */
  override val isEnabled: Boolean? = true
}
