/*
 * Rebuilds an AccountPlanInterest from a Parcel: first the rate and the maximum investment amount
 * as strings, then an optional accrual period.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcel
import android.os.Parcelable

class AccountPlanInterestCreator : Parcelable.Creator<AccountPlanInterest> {
    /**
     * The accrual period is read only after a nonzero int flag. That read then uses up one more
     * string for the constant name.
     */
    override fun createFromParcel(parcel: Parcel?) =
        AccountPlanInterest(
            rate = parcel!!.readString(),
            maxInvestmentAmount = parcel.readString(),
            accrualPeriod =
            if (parcel.readInt() == 0) null
            else AccountPlanInterestAccrualPeriod.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int) = arrayOfNulls<AccountPlanInterest?>(size)
}
