/*
 * Holds one account transaction as a data class that fulfils the shared TransactionFields contract
 * and can cross Android component boundaries as a Parcelable. writeToParcel flattens the fields in
 * a fixed order, marking nullable non-string values with a presence int, and the reader behind
 * CREATOR has to consume them in that same order. toTransactionWithCategory copies the fields into
 * the list-row model, dropping returnStatus and source. equals, hashCode and toString are written
 * out by hand over all eighteen constructor properties.
 */
package de.talrato.c24.base.data.transaction

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.contact.data.TransactionSource
import de.talrato.c24.base.enums.ReturnStatus
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import java.util.Date

/**
 * accountNumber, allowTransfer, returnStatus, categoryId and source carry no override, so they are
 * extra to TransactionFields; of these, only accountNumber, allowTransfer and categoryId reach
 * toTransactionWithCategory.
 */
data class TransactionEntity constructor(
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
    val returnStatus: ReturnStatus,
    override val internalTransactionType: TransactionType,
    override val icon: Map<String, String>?,
    val categoryId: String? = null,
    val source: TransactionSource = TransactionSource.Remote
) : TransactionFields(), Parcelable {

    /**
     * Exposes bookingDateFormat unchanged, so both properties always hold the same Date or null.
     */
    override val bookingDateFormatted: Date?
        get() = bookingDateFormat

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel layout: adding, removing or reordering a write shifts every
     * later field unless the creator's reads change in step.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(id)
        parcel.writeString(key)
        parcel.writeString(instructedId)

        // Nullable enums take a presence int followed by the name only when present, so a null
        // type writes just 0, while a set type writes 1 and then its name.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }

        if (subtype == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(subtype.name)
        }

        // These strings need no marker because Parcel.writeString accepts null directly.
        parcel.writeString(accountNumber)
        parcel.writeString(accountName)
        parcel.writeString(counterpart)
        parcel.writeString(amount)
        // Dates go through Java serialization, and writeSerializable also handles the nullable
        // bookingDateFormat without a marker.
        parcel.writeSerializable(bookingDate)
        parcel.writeSerializable(bookingDateFormat)
        parcel.writeSerializable(sortDate)

        // A nullable Boolean takes up to two ints, a presence flag and then the value, so null,
        // false and true write 0, then 1 0, then 1 1.
        if (allowTransfer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowTransfer) 1 else 0)
        }

        // Both values are non-null, so their enum names are written bare, without a marker.
        parcel.writeString(returnStatus.name)
        parcel.writeString(internalTransactionType.name)

        // The icon map is written as a marker, its entry count, then alternating keys and values
        // in iteration order; for example, a one-entry map {"a" to "b"} writes 1, 1, "a", "b".
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon.size)
            for ((key, value) in icon) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        // categoryId may be null and relies on writeString's null handling; source is non-null and
        // is written as its bare name.
        parcel.writeString(categoryId)
        parcel.writeString(source.name)
    }

    /**
     * Every entity reports itself as transferable, whatever allowTransfer holds.
     */
    override val transferable: Boolean = true

    companion object {
        @JvmField
        val CREATOR = TransactionWithStatusCreator()
    }

    /**
     * Same transaction in the list form the pager rows are built from. No category names are
     * known here, so only categoryId is carried over.
     */
    fun toTransactionWithCategory() = TransactionWithCategory(
        id = id,
        key = key,
        instructedId = instructedId,
        type = type,
        subtype = subtype,
        amount = amount,
        bookingDate = bookingDate,
        bookingDateFormat = bookingDateFormat,
        sortDate = sortDate,
        accountName = accountName,
        accountNumber = accountNumber,
        counterpart = counterpart,
        internalTransactionType = internalTransactionType,
        allowTransfer = allowTransfer,
        icon = icon,
        categoryId = categoryId,
    )

    /**
     * Mixes in the same eighteen fields that equals compares, using the multiplier 31 and 0 for
     * null, so equal entities hash equally; any new field has to go into both methods.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + instructedId.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (subtype?.hashCode() ?: 0)
        result = 31 * result + accountNumber.hashCode()
        result = 31 * result + (accountName?.hashCode() ?: 0)
        result = 31 * result + (counterpart?.hashCode() ?: 0)
        result = 31 * result + amount.hashCode()
        result = 31 * result + bookingDate.hashCode()
        result = 31 * result + (bookingDateFormat?.hashCode() ?: 0)
        result = 31 * result + sortDate.hashCode()
        result = 31 * result + (allowTransfer?.hashCode() ?: 0)
        result = 31 * result + returnStatus.hashCode()
        result = 31 * result + internalTransactionType.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        return result
    }

    /**
     * Compares every constructor property in turn; icon uses Map equality, so two maps with the
     * same entries match even when their implementations differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionEntity) return false

        if (id != other.id) return false
        if (key != other.key) return false
        if (instructedId != other.instructedId) return false
        if (type != other.type) return false
        if (subtype != other.subtype) return false
        if (accountNumber != other.accountNumber) return false
        if (accountName != other.accountName) return false
        if (counterpart != other.counterpart) return false
        if (amount != other.amount) return false
        if (bookingDate != other.bookingDate) return false
        if (bookingDateFormat != other.bookingDateFormat) return false
        if (sortDate != other.sortDate) return false
        if (allowTransfer != other.allowTransfer) return false
        if (returnStatus != other.returnStatus) return false
        if (internalTransactionType != other.internalTransactionType) return false
        if (icon != other.icon) return false
        if (categoryId != other.categoryId) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Prints all eighteen properties in declaration order.
     */
    override fun toString(): String {
        return "TransactionEntity(id=$id, key=$key, instructedId=$instructedId, type=$type, " +
            "subtype=$subtype, accountNumber=$accountNumber, accountName=$accountName, counterpart=$counterpart, " +
            "amount=$amount, bookingDate=$bookingDate, bookingDateFormat=$bookingDateFormat, sortDate=$sortDate, " +
            "allowTransfer=$allowTransfer, returnStatus=$returnStatus, internalTransactionType=$internalTransactionType, " +
            "icon=$icon, categoryId=$categoryId, source=$source)"
    }
}
