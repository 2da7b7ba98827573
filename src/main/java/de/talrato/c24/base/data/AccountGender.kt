package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Gender (form of address) the user gives in the sign up.
 */
enum class AccountGender : Parcelable {
    Male,
    Female,
    Diverse;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountGender> = AccountGenderCreator()
    }
}
