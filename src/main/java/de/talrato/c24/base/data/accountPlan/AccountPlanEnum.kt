package de.talrato.c24.base.data.accountPlan

import android.os.Parcel
import android.os.Parcelable

/**
 * The account plans, from the free basic plan up to Max. Stored and parcelled by name.
 */
enum class AccountPlanEnum : Parcelable {
    C24Basis,
    C24Smart,
    C24Plus,
    C24Max;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountPlanEnum> = AccountPlanEnumCreator()
    }
}
