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

    /** The plan's key as stored and sent: its name. */
    val value: String
        get() = name

    /** The plan's name as shown to the user: the brand and the tier apart, e.g. "C24 Smart". */
    val displayName: String
        get() = "C24 " + name.removePrefix("C24")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountPlanEnum> = AccountPlanEnumCreator()
    }
}
