/*
 * Reconstructs a TransactionDetailData from a parcel in one fixed order, which the matching writer
 * must produce exactly. Each nullable value is preceded by an int flag, where 0 means null.
 * Nullable booleans take a second int for the value, and maps and lists follow their flag with a
 * size and then their entries. Enum fields are read as names and resolved through valueOf.
 * Required strings go through requireNotNull, so a misaligned stream throws.
 */
package de.talrato.c24.base.data.banking.transactiondetail

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.contact.data.TransactionSource
import de.talrato.c24.base.enums.ReturnStatus
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType

class TransactionDetailDataCreator : Parcelable.Creator<TransactionDetailData> {
    override fun createFromParcel(parcel: Parcel) = TransactionDetailData(
        transactionAmount = requireNotNull(parcel.readString()),
        transactionDate = parcel.readLong(),
        transactionSortDate = if (parcel.readInt() == 0) null else parcel.readLong(),
        accountName = requireNotNull(parcel.readString()),
        accountNumber = requireNotNull(parcel.readString()),
        iconKey = if (parcel.readInt() == 0) {
            null
        } else {
            // Each entry consumes two strings, key then value. For example, a size of 2 reads four
            // strings, and a repeated key overwrites the earlier value.
            mutableMapOf<String, String>().apply {
                // A size of 0 yields an empty map, which stays distinct from the null produced by
                // a 0 flag.
                repeat(parcel.readInt()) {
                    put(
                        requireNotNull(parcel.readString()),
                        requireNotNull(parcel.readString())
                    )
                }
            }
        },
        categoryId = parcel.readString(),
        data = if (parcel.readInt() == 0) {
            null
        } else {
            // Each item is read by SingleTransactionItem.CREATOR, which consumes its own fields.
            // The items must therefore have been written with SingleTransactionItem.writeToParcel
            // in list order.
            buildList {
                repeat(parcel.readInt()) {
                    add(SingleTransactionItem.CREATOR.createFromParcel(parcel))
                }
            }
        },
        type = if (parcel.readInt() == 0) null else SingleTransactionType.valueOf(requireNotNull(parcel.readString())),
        subtype = if (parcel.readInt() == 0) {
            null
        } else {
            SingleTransactionSubType.valueOf(
                requireNotNull(parcel.readString())
            )
        },
        allowTransfer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        returnStatus = if (parcel.readInt() == 0) null else ReturnStatus.valueOf(requireNotNull(parcel.readString())),
        subtitle = requireNotNull(parcel.readString()),
        title = requireNotNull(parcel.readString()),
        id = parcel.readString(),
        points = if (parcel.readInt() == 0) null else parcel.readInt(),
        initiatorId = if (parcel.readInt() == 0) null else parcel.readInt(),
        initiatorName = parcel.readString(),
        initiatorImageUrl = parcel.readString(),
        initiatorDescription = parcel.readString(),
        cashflowExcluded = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        linkedSavingsTransaction = parcel.readString(),
        savingRuleId = parcel.readString(),
        negativeIsGood = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        source = TransactionSource.valueOf(requireNotNull(parcel.readString()))
    )

    /**
     * Returns an array of nulls with the requested length, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<TransactionDetailData?> {
        return arrayOfNulls(size)
    }
}
