package de.talrato.c24.base.data.banking.sca.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Sub type of a strong customer authentication request: an instant payment, a card payment, or
 * none given.
 */
enum class SCASubType : Parcelable {
    Undefined,
    InstantPayment,
    CardPayment;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCASubType> = SCASubTypeCreator
    }
}
