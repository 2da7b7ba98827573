/*
 * Rebuilds a TransactionEntity from a Parcel by reading each field in a fixed sequence, so every
 * read here must stay in step with the order in which the values were written. Private Parcel
 * extensions decode nullable values that carry a leading int flag, where 0 means null and any
 * other value means the value follows.
 */
package de.talrato.c24.base.data.transaction

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.banking.transactiondetail.SingleTransactionItem
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import java.util.AbstractMap
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

/**
 * Parcel constructor helpers
 */
private fun Parcel.readSingleTransactionType() =
    if (readInt() == 0) null else enumValueOf<SingleTransactionType>(this.readString()!!)

/**
 * Enum values travel as their constant name, and an unknown name makes enumValueOf throw
 * IllegalArgumentException.
 */
private fun Parcel.readSingleTransactionSubType() =
    if (readInt() == 0) null else enumValueOf<SingleTransactionSubType>(this.readString()!!)

/**
 * Dates are read as Serializable with no presence flag, and the cast gives null when null was
 * written.
 */
private fun Parcel.readSingleTransactionDate() = this.readSerializable() as Date?

private fun Parcel.readAdditionalAttributes(): AbstractMap<String, String>? =
    if (readInt() == 0) null
    else {
        // After the flag come the entry count and then key and value strings in turn; e.g. 1, 2,
        // "a", "x", "b", "y" gives {a=x, b=y} in that order.
        val size = readInt()
        val attrs = LinkedHashMap<String, String>(size)
        for (i in 0 until size) {
            // The key is read before its value, and a repeated key keeps the later value.
            attrs[readString()!!] = readString()!!
        }
        attrs
    }

class ParcelTransactionCreator : Parcelable.Creator<TransactionEntity> {
    /**
     * Arguments are evaluated top to bottom, which fixes the read order, and a null read for a
     * field marked !! throws NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel) = TransactionEntity(
        id               = parcel.readString()!!,
        transactionKey   = parcel.readString(),
        instructedId     = parcel.readString()!!,
        type             = parcel.readSingleTransactionType(),
        subType          = parcel.readSingleTransactionSubType(),
        amount           = parcel.readString()!!,
        bookingDate      = parcel.readSingleTransactionDate(),
        valueDate        = parcel.readSingleTransactionDate(),
        sortDate         = parcel.readSingleTransactionDate(),
        accountName      = parcel.readString()!!,
        accountNumber    = parcel.readString()!!,
        iban             = parcel.readString(),
        transactionType  = enumValueOf<TransactionType>(parcel.readString()!!),
        isTransferable   = when (parcel.readInt()) {
            // Two ints encode the nullable Boolean as a presence flag, then the value; e.g. 1 then
            // 0 gives false, while a single 0 gives null without reading a second int.
            0 -> null
            else -> if (parcel.readInt() == 0) false else true
        },
        additionalAttributes = parcel.readAdditionalAttributes(),
        category             = parcel.readString(),
        counterparty         = parcel.readString()!!,
        noticeLabel          = parcel.readString(),
        items                = if (parcel.readInt() == 0) null else {
            // After the flag come the count and then each item, decoded by
            // SingleTransactionItem.CREATOR from the same parcel position.
            val size = parcel.readInt()
            ArrayList<SingleTransactionItem>(size).apply {
                for (i in 0 until size) {
                    add(SingleTransactionItem.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun newArray(size: Int): Array<TransactionEntity?> =
        arrayOfNulls(size)
}
