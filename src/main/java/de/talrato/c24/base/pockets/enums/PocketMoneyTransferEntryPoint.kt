package de.talrato.c24.base.pockets.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a pocket money transfer was started: the pocket details, the money transfer, or the
 * confirmation of a previous pocket transfer (starting it again).
 */
enum class PocketMoneyTransferEntryPoint : Parcelable {
    PocketDetails,
    MoneyTransfer,
    PocketMoneyTransferConfirmation;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PocketMoneyTransferEntryPoint> = PocketMoneyTransferEntryPointCreator()
    }
}
