package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Employment status the user gives in the sign up and the personal data.
 */
enum class AccountEmployment : Parcelable {
    Employed,
    SelfEmployed,
    Unemployed,
    NotEmployed;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountEmployment> = AccountEmploymentCreator()
    }
}
