package de.talrato.c24.base.data.cash

import android.os.Parcel
import android.os.Parcelable

/**
 * Cash voucher direction: paying cash in to the account at a store or taking cash out. [id] is the
 * last path segment of a cash voucher deep link.
 */
enum class CashType(val id: String) : Parcelable {
    PayIn("deposit"),
    PayOut("withdraw");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashType> = CashTypeCreator()
    }
}
