/*
 * Rebuilds a TransactionDto from a Parcel by reading the fields strictly in the order they were
 * written. Each nullable field is preceded by an int flag: 0 means null and nothing further is
 * read, and any other value means the value follows. Enums are restored from their names, and
 * nested items are handed to SingleTransactionItem.CREATOR.
 */
package de.talrato.c24.base.data.transaction

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.banking.transactiondetail.SingleTransactionItem
import de.talrato.c24.base.enums.ReturnStatus
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import java.util.ArrayList
import java.util.LinkedHashMap

class TransactionDtoCreator : Parcelable.Creator<TransactionDto> {
    override fun createFromParcel(parcel: Parcel): TransactionDto {
        // An optional Boolean takes two ints: a flag of 1 followed by 0 yields false, while a flag
        // of 0 yields null and no second int is read. If an enum name is unknown, valueOf throws.
        return TransactionDto(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else SingleTransactionType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else SingleTransactionSubType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ReturnStatus.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else LinkedHashMap<String, String>().apply {
                // The map arrives as a count followed by alternating key and value strings, and
                // LinkedHashMap keeps the pairs in the order they were read.
                val size = parcel.readInt()
                repeat(size) {
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            },
            if (parcel.readInt() == 0) null else ArrayList<SingleTransactionItem>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(SingleTransactionItem.CREATOR.createFromParcel((parcel)))
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )
    }

    override fun newArray(size: Int): Array<TransactionDto?> {
        return arrayOfNulls(size)
    }
}
