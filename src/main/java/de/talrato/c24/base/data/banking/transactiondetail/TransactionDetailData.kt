package de.talrato.c24.base.data.banking.transactiondetail

import android.os.Parcelable
import de.talrato.c24.base.data.contact.data.TransactionSource
import de.talrato.c24.base.enums.ReturnStatus
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlinx.parcelize.Parcelize

/**
 * Parcelable details of a single banking transaction.
 */
@Parcelize
@Suppress("LongParameterList")
data class TransactionDetailData(
    val transactionAmount: String,
    val transactionDate: Long,
    val nextExecution: Long?,
    val recipient: String?,
    val transactionCounterpart: String?,
    val iconKey: Map<String, String>?,
    val categoryId: String?,
    val data: List<SingleTransactionItem>?,
    val type: SingleTransactionType?,
    val subtype: SingleTransactionSubType?,
    val allowTransfer: Boolean?,
    val returnStatus: ReturnStatus?,
    val accountName: String?,
    val accountNumber: String?,
    val subtitle: String? = null,
    val points: Int?,
    val initiatorId: Int?,
    val initiatorName: String?,
    val categoryIcon: String? = FontAwesomeIcon.EXCHANGE.code,
    val categoryIconStyle: String? = "light",
    val cashflowExcluded: Boolean? = null,
    val linkedSavingsTransaction: String? = null,
    val savingRuleId: String? = null,
    val digitalChargebackOption: Boolean? = null,
    val source: TransactionSource = TransactionSource.Remote,
) : Parcelable {
    // Content of the first data item titled "IBAN", if any
    val iban: String?
        get() = data?.firstOrNull { it.title == "IBAN" }?.content
}
