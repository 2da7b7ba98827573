/*
 * Holds the state of one pocket money transfer and lets it travel through a Parcel. writeToParcel
 * writes the fields in a fixed order, and PocketMoneyTransferDataCreator reads them back in
 * exactly that order. The counterpart and the account list are written inline through their own
 * writeToParcel, behind a presence flag and a count. Any change to field order here must be
 * mirrored in the creator.
 */
package de.talrato.c24.payment.pocketmoneytransfer.data

import android.os.Parcel
import android.os.Parcelable

import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.navigation.entrypoints.PlannedTransactionSettingsData
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType

data class PocketMoneyTransferData(
    var transactionPocket: PocketEntity? = null,
    var pocketTransferType: PocketMoneyTransferType? = null,
    var transactionCounterpart: PocketMoneyTransferCounterpart? = null,
    var transferAmount: Double = 0.0,
    var transferNote: String = "",
    var recipientName: String = "",
    var transferType: TransferType = TransferType.MoneyTransfer,
    var plannedTransactionSettingsData: PlannedTransactionSettingsData = PlannedTransactionSettingsData(),
    var comesFromOverview: Boolean = false,
    var selectableAccountList: List<PocketMoneyTransferCounterpart> = emptyList(),
    var entryPoint: PocketMoneyTransferEntryPoint? = null,
    var dailyPaymentOrderLimit: DailyPaymentOrderLimit? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeParcelable(transactionPocket, flags)
            writeParcelable(pocketTransferType, flags)
            // Presence flag: 0 means no counterpart follows and 1 means one does, so the reader
            // knows whether to call the counterpart creator.
            if (transactionCounterpart == null) {
                writeInt(0)
            } else {
                writeInt(1)
                transactionCounterpart?.writeToParcel(dest, flags)
            }
            writeDouble(transferAmount)
            writeString(transferNote)
            writeString(recipientName)
            writeParcelable(transferType, flags)
            writeParcelable(plannedTransactionSettingsData, flags)
            // Booleans are stored as 1 or 0, and the creator turns them back with != 0.
            writeInt(if (comesFromOverview) 1 else 0)
            // The size goes first so the reader can loop that many times, e.g. two accounts write
            // 2 and then two inline entries.
            writeInt(selectableAccountList.size)
            selectableAccountList.map {
                it.writeToParcel(dest, flags)
            }
            writeParcelable(entryPoint, flags)
            writeParcelable(dailyPaymentOrderLimit, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PocketMoneyTransferData> =
            PocketMoneyTransferDataCreator()
    }
}
