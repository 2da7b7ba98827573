/*
 * Holds the Gson-parsed transaction detail response and turns it into two domain objects: a
 * list-level transaction entity and a full detail entity. Both converters read the DTO's fields
 * without assigning any of them, so they can be called in any order and repeatedly. Both use the
 * same lenient date parsing, and fall back to the current time when neither date string parses.
 * getSafeLog fulfils the SafeLoggable contract so the object can be logged without exposing
 * personal data.
 */
package de.talrato.c24.base.data.banking.transactiondetail

import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.transaction.AccountDetailTransactionEntity
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.data.transaction.TransactionTypeMapper
import de.talrato.c24.base.enums.ReturnStatus
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import java.util.Date

/**
 * Gson fills these fields by reflection, so the non-null Kotlin types are not enforced while
 * parsing. A missing key such as "id" can leave a null in a field declared non-null.
 */
data class TransactionDetailDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("data")
    val data: List<SingleTransactionItem>,
    @SerializedName("allow_transfer")
    val allowTransfer: Boolean,
    @SerializedName("return_status")
    val returnStatus: ReturnStatus?,
    @SerializedName("key")
    val key: String,
    @SerializedName("type")
    val type: SingleTransactionType?,
    @SerializedName("subtype")
    val subtype: SingleTransactionSubType?,
    @SerializedName("account_number")
    val accountNumber: String,
    @SerializedName("account_name")
    val accountName: String?,
    @SerializedName("counterpart")
    val counterpart: String?,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("date")
    val bookingDate: String,
    @SerializedName("sort_date")
    val sortDate: String?,
    @SerializedName("category_id")
    val categoryId: String?,
    @SerializedName("icon")
    val iconKey: Map<String, String>?,
    @SerializedName("points")
    val points: Int?,
    @SerializedName("initiator_id")
    val initiatorId: Int?,
    @SerializedName("initiator_name")
    val initiatorName: String?,
    @SerializedName("cashflow_excluded")
    val cashflowExcluded: Boolean?,
    @SerializedName("linked_savings_transaction")
    var linkedSavingsTransaction: String?,
    @SerializedName("saving_rule_uuid")
    private var savingRuleId: String?,
    @SerializedName("digital_chargeback_option")
    val digitalChargebackOption: Boolean? = null,
) : SafeLoggable {
    // Gives read-only access to the private savingRuleId. The property is a var, but nothing in
    // this class reassigns it.
    fun getSavingRuleId(): String? {
        return savingRuleId
    }

    // Builds the lighter entity used for transaction lists. Unlike toTransactionDetail, it fixes
    // the internal type to TransactionType.Transaction instead of mapping it from type. It adds
    // bookingDateFormat, parsed with the strict "yyyy-MM-dd" pattern. It drops data, returnStatus,
    // points, cashflowExcluded and the savings fields. For example, if parseDateLenient returns
    // null for both dates, bookingDate and sortDate both become the current time.
    fun toTransaction(): AccountDetailTransactionEntity =
        AccountDetailTransactionEntity(
            id = id,
            key = key,
            type = type,
            subtype = subtype,
            allowTransfer = allowTransfer,
            accountNumber = accountNumber,
            accountName = accountName,
            counterpart = counterpart,
            amount = amount,
            icon = iconKey,
            categoryId = categoryId,
            bookingDate = parseDateLenient(bookingDate) ?: Date(),
            // Falls back to the booking date when the sort date is missing or unparsable
            sortDate = sortDate?.let { parseDateLenient(it) } ?: parseDateLenient(bookingDate) ?: Date(),
            internalTransactionType = TransactionType.Transaction,
            bookingDateFormat = parseDateWithPattern(bookingDate, "yyyy-MM-dd"),
            initiatorId = initiatorId,
            initiatorName = initiatorName,
        )

    // Builds the full detail entity, passing the data items through unchanged. A missing
    // returnStatus becomes ReturnStatus.Expired, so a response without that key is treated as
    // expired. The internal type comes from TransactionTypeMapper applied to type, which may
    // itself be null.
    fun toTransactionDetail(): TransactionDetailEntity =
        TransactionDetailEntity(
            id = id,
            key = key,
            type = type,
            subtype = subtype,
            data = data,
            allowTransfer = allowTransfer,
            returnStatus = returnStatus ?: ReturnStatus.Expired,
            accountNumber = accountNumber,
            accountName = accountName,
            counterpart = counterpart,
            amount = amount,
            iconKey = iconKey,
            categoryId = categoryId,
            bookingDate = parseDateLenient(bookingDate) ?: Date(),
            // Falls back to the booking date when the sort date is missing or unparsable
            sortDate = sortDate?.let { parseDateLenient(it) } ?: parseDateLenient(bookingDate) ?: Date(),
            internalTransactionType = TransactionTypeMapper.mapTransactionType(type),
            points = points,
            initiatorId = initiatorId,
            initiatorName = initiatorName,
            cashflowExcluded = cashflowExcluded,
            linkedSavingsTransaction = linkedSavingsTransaction,
            savingRuleId = savingRuleId,
            digitalChargebackOption = digitalChargebackOption,
        )

    // Log form that leaves out personal data, only showing lengths or presence
    override fun getSafeLog(): String {
        // Omits id, key, amount, bookingDate, iconKey, the initiator fields, savingRuleId and
        // digitalChargebackOption entirely. Personal strings appear only as presence flags, and
        // accountNumber appears only as its length. For example, a 10-character account number
        // prints as accountNumber (length)='10'. Every field after the first starts on a new line.
        return "TransactionDetailDto(" +
            "data size=${data.size}," +
            "\nallowTransfer=$allowTransfer," +
            "\nreturnStatus=$returnStatus," +
            "\ntype=$type," +
            "\nsubtype=$subtype," +
            "\naccountNumber (length)='${accountNumber.length}'," +
            "\naccountName=${accountName != null}," +
            "\ncounterpart=${counterpart != null}," +
            "\ncategoryId=$categoryId," +
            "\nsortDate=${sortDate != null}," +
            "\npoints=$points," +
            "\ncashflowExcluded=$cashflowExcluded," +
            "\nlinkedSavingsTransaction=${linkedSavingsTransaction != null}" +
            ")"
    }
}
