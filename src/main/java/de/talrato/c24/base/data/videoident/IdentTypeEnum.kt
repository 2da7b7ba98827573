package de.talrato.c24.base.data.videoident

import android.os.Parcel
import android.os.Parcelable

/**
 * Why an identification is done: for the account sign up, for an updated resident permit, or for
 * the investment account.
 */
enum class IdentTypeEnum : Parcelable {
    SignUp,
    ResidentPermit,
    Investments;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentTypeEnum> = IdentTypeEnumCreator()
    }
}
