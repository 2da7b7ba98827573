package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Action the money transfer start screen runs at once when it opens; Photo starts the photo
 * transfer (reading the transfer data from a photographed invoice).
 */
enum class MoneyTransferStartAction : Parcelable {
    Photo;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyTransferStartAction> = MoneyTransferStartActionCreator()
    }
}
