/*
 * Rebuilds PocketMoneyTransferData from a Parcel in the same order writeToParcel used. Nested
 * parcelables are read with this class's class loader. The non-null assertions throw if a parcel
 * holds null at those positions.
 */
package de.talrato.c24.payment.pocketmoneytransfer.data

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class PocketMoneyTransferDataCreator : Parcelable.Creator<PocketMoneyTransferData> {
    override fun createFromParcel(source: Parcel): PocketMoneyTransferData = source.run {
        PocketMoneyTransferData(
            transactionPocket = readParcelable(PocketMoneyTransferData::class.java.classLoader),
            pocketTransferType = readParcelable(PocketMoneyTransferData::class.java.classLoader),
            transactionCounterpart = if (readInt() == 0) {
                null
            } else {
                // The counterpart is read inline with its own CREATOR, which matches the inline
                // write. The leading int decides whether this line runs at all.
                PocketMoneyTransferCounterpart.CREATOR.createFromParcel(source)
            },
            transferAmount = readDouble(),
            transferNote = readString()!!,
            recipientName = readString()!!,
            transferType = readParcelable(PocketMoneyTransferData::class.java.classLoader)!!,
            plannedTransactionSettingsData = readParcelable(
                PocketMoneyTransferData::class.java.classLoader
            )!!,
            comesFromOverview = readInt() != 0,
            selectableAccountList = ArrayList<PocketMoneyTransferCounterpart>().apply {
                // Reads the count first and then that many inline entries, so a count of 0 yields
                // an empty list.
                repeat(readInt()) {
                    add(
                        PocketMoneyTransferCounterpart.CREATOR.createFromParcel(
                            source
                        )
                    )
                }
            },
            entryPoint = readParcelable(PocketMoneyTransferData::class.java.classLoader),
            dailyPaymentOrderLimit = readParcelable(
                PocketMoneyTransferData::class.java.classLoader
            )
        )
    }

    /**
     * Parcelable contract: allocates a typed array with every slot null.
     */
    override fun newArray(size: Int): Array<PocketMoneyTransferData?> = arrayOfNulls(size)
}
