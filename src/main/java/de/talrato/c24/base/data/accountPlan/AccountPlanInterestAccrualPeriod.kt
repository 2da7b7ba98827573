package de.talrato.c24.base.data.accountPlan

import android.os.Parcel
import android.os.Parcelable

/**
 * Period after which interest of an account plan's interest pocket is credited.
 */
enum class AccountPlanInterestAccrualPeriod : Parcelable {
    Daily,
    Weekly,
    Monthly,
    Quarterly,
    Biannually,
    Annually;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountPlanInterestAccrualPeriod> = AccountPlanInterestAccrualPeriodCreator()
    }
}
