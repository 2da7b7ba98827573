package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

/**
 * Which personal data change asked for the PIN verification; after it the matching edit screen
 * opens.
 */
enum class PinVerificationEntryPoint : Parcelable {
    AddressChange,
    EmailChange,
    Tax,
    Employment,
    BranchSelection;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PinVerificationEntryPoint> = PinVerificationEntryPointCreator()
    }
}
