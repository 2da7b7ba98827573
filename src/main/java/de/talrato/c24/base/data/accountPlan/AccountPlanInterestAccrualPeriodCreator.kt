/*
 * Reads an AccountPlanInterestAccrualPeriod from a Parcel as the name string of one of its
 * constants.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcel
import android.os.Parcelable

class AccountPlanInterestAccrualPeriodCreator : Parcelable.Creator<AccountPlanInterestAccrualPeriod> {
    override fun createFromParcel(parcel: Parcel?): AccountPlanInterestAccrualPeriod {
        // valueOf needs an exact name match, so a null or unmatched string throws instead of
        // giving null.
        return AccountPlanInterestAccrualPeriod.valueOf(parcel!!.readString()!!)
    }

    override fun newArray(size: Int) = arrayOfNulls<AccountPlanInterestAccrualPeriod?>(size)
}
