package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

/**
 * Step of the PIN reset on an unpaired device the user leaves the flow from.
 */
enum class UnpairedPinResetEntryPoint : Parcelable {
    PhoneNumberVerification,
    CardCode,
    NewPin;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnpairedPinResetEntryPoint> = UnpairedPinResetEntryPointCreator()
    }
}
