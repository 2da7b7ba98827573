/*
 * Rebuilds a TransactionEntity from a Parcel by reading its fields in a fixed order that must
 * match the order in which they were written. Optional values are guarded by an int flag, where 0
 * means null.
 */
package de.talrato.c24.base.data.transaction

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.contact.data.TransactionSource
import de.talrato.c24.base.enums.ReturnStatus
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import java.util.Date
import java.util.LinkedHashMap

class TransactionWithStatusCreator : Parcelable.Creator<TransactionEntity> {
    override fun createFromParcel(parcel: Parcel): TransactionEntity {
        // Unlike the type and subtype before them, ReturnStatus, TransactionType and
        // TransactionSource carry no null flag. Their names are always read, and valueOf throws on
        // any name it does not know.
        return TransactionEntity(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else SingleTransactionType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else SingleTransactionSubType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            ReturnStatus.valueOf(parcel.readString()!!),
            TransactionType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else LinkedHashMap<String, String>().apply {
                // For example, a count of 2 reads four strings as two key-value pairs, which are
                // kept in insertion order.
                val size = parcel.readInt()
                repeat(size) {
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            },
            parcel.readString()!!,
            TransactionSource.valueOf(parcel.readString()!!),
        )
    }

    override fun newArray(size: Int): Array<TransactionEntity?> {
        return arrayOfNulls(size)
    }
}
