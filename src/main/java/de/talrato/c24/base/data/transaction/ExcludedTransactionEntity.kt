/*
 * Holds one transaction that reports itself as excluded and exposes it through TransactionFields,
 * so transaction lists read it like other entries. Parcelize writes its constructor properties to
 * the parcel. transactionType and icon read the constructor's internalTransactionType and
 * attributes. getSafeLog builds a log line from selected fields, and toTransactionWithCategory
 * copies the values into a TransactionWithCategory.
 */
package de.talrato.c24.base.data.transaction

import android.os.Parcelable
import de.talrato.c24.base.data.banking.transactiondetail.SingleTransactionItem
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class ExcludedTransactionEntity(
    override val id: String,
    override val key: String,
    override val instructedId: String = "",
    override val type: SingleTransactionType?,
    override val subtype: SingleTransactionSubType?,
    override val amount: String,
    override val bookingDate: Date,
    override val bookingDateFormatted: Date?,
    override val sortDate: Date,
    override val accountName: String?,
    private val accountNumber: String,
    override val counterpart: String?,
    override val internalTransactionType: TransactionType,
    @JvmField val allowTransfer: Boolean?,
    private val attributes: Map<String, String>?,
    @JvmField val category: String? = null,
    @JvmField val iconCategory: String? = null,
    @JvmField val iconStyle: String? = null,
    @JvmField val items: List<SingleTransactionItem>? = null,
) : TransactionFields(), Parcelable, SafeLoggable {

    /**
     * Both names of the type read the constructor's internalTransactionType, which is the value
     * the parcel carries.
     */
    override val transactionType: TransactionType
        get() = internalTransactionType

    override val icon: Map<String, String>?
        get() = attributes

    /** The account number, which the statement adapters bind; the value itself stays private. */
    fun getAccountNumber(): String = accountNumber

    // Not written to the parcel; always true for this entity
    override val isExcluded: Boolean = true

    /**
     * Leaves out id, key, instructedId, amount, the dates and attributes; each item is rendered by
     * its own getSafeLog and joined with ", ", and null items prints data=null.
     */
    override fun getSafeLog(): String =
        "ExcludedTransactionEntity(type=$type, subtype=$subtype, accountName=$accountName, " +
            "accountNumber='$accountNumber', counterpart=$counterpart, " +
            "internalTransactionType=$internalTransactionType, allowTransfer=$allowTransfer, " +
            "category=$category, iconCategory=$iconCategory, iconStyle=$iconStyle, " +
            "data=${items?.joinToString { it.getSafeLog() }})"

    /**
     * Passes attributes as icon and items as data, and copies the remaining values field by field.
     */
    fun toTransactionWithCategory() = TransactionWithCategory(
        id = id,
        key = key,
        instructedId = instructedId,
        type = type,
        subtype = subtype,
        amount = amount,
        bookingDate = bookingDate,
        bookingDateFormat = bookingDate,
        sortDate = sortDate,
        accountName = accountName,
        accountNumber = accountNumber,
        counterpart = counterpart,
        internalTransactionType = internalTransactionType,
        allowTransfer = allowTransfer,
        icon = attributes,
        category = category,
        iconCategory = iconCategory,
        iconStyle = iconStyle,
        data = items
    )
}
