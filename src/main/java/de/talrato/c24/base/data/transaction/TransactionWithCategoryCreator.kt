/*
 * Rebuilds a TransactionWithCategory from a Parcel in the exact field order its writer uses, so
 * reordering on either side shifts every later read. Optional values sit behind an int flag where
 * 0 means null. Dates come back through readSerializable, and enums are restored by name.
 */
package de.talrato.c24.base.data.transaction

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.banking.transactiondetail.SingleTransactionItem
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import java.util.Date
import java.util.LinkedHashMap

class TransactionWithCategoryCreator : Parcelable.Creator<TransactionWithCategory> {
    override fun createFromParcel(parcel: Parcel): TransactionWithCategory {
        // The cast to Date? lets the second date be null, and the plain readString calls accept
        // null. TransactionType and the strings forced with !! must be present, or reading fails.
        return TransactionWithCategory(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else SingleTransactionType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else SingleTransactionSubType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            TransactionType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else LinkedHashMap<String, String>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else ArrayList<SingleTransactionItem>().apply {
                // SingleTransactionItem.CREATOR reads each nested item directly from this parcel,
                // so each item consumes its own fields before the next item or the trailing
                // Boolean flag.
                val size = parcel.readInt()
                repeat(size) {
                    add(SingleTransactionItem.CREATOR.createFromParcel((parcel)))
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<TransactionWithCategory?> {
        return arrayOfNulls(size)
    }
}
