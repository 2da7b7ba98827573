/*
 * Rebuilds a TransactionHeaderData from a parcel by reading its fields in one fixed order. That
 * order must match the order the fields were written, because a mismatch shifts every later read.
 */
package de.talrato.c24.base.data.transaction

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType

class TransactionHeaderDataCreator : Parcelable.Creator<TransactionHeaderData> {
    override fun createFromParcel(parcel: Parcel): TransactionHeaderData {
        val id = parcel.readString()
        val key = parcel.readString()!!
        val sortDate = parcel.readString()
        val accountId = parcel.readString()
        val name = parcel.readString()

        // An int flag comes before the icon map, and 0 means null. Its size and the key and value
        // pairs follow. For example, flag 1 and size 2 read two pairs, and the LinkedHashMap keeps
        // them in insertion order.
        val icon: Map<String, String>? = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val entries = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                entries.put(parcel.readString(), parcel.readString())
            }
            @Suppress("UNCHECKED_CAST")
            entries as Map<String, String>
        }

        val label = parcel.readString()
        val isCategorized = parcel.readInt() != 0
        // Each enum arrives as a presence flag followed by its constant name. valueOf throws if
        // the name matches no constant.
        val type = if (parcel.readInt() == 0) null else SingleTransactionType.valueOf(parcel.readString()!!)
        val subType = if (parcel.readInt() == 0) null else SingleTransactionSubType.valueOf(parcel.readString()!!)
        val categoryId = parcel.readString()

        return TransactionHeaderData(
            id,
            key,
            sortDate,
            accountId,
            name,
            icon,
            label,
            isCategorized,
            type,
            subType,
            categoryId
        )
    }

    override fun newArray(size: Int): Array<TransactionHeaderData?> {
        return arrayOfNulls(size)
    }
}
